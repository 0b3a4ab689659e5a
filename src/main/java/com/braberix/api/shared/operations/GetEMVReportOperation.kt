package com.braberix.api.shared.operations

import com.braberix.api.shared.Parser
import com.braberix.api.shared.XmlTags

/**
 * Internal class: Get EMV Report operation
 */
class GetEMVReportOperation : OperationWithoutParameters() {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.emvReport

    /**
     * Return data to be sent in the request
     *
     * @return Request data in XML string
     */
    val data: String
        get() {
            val payload = HashMap<String, String>()
            payload[XmlTags.Name.name] = XmlTags.EMVConfigurationParam.name
            return Parser.mapToXML(XmlTags.getReport.name, payload)
        }

}
