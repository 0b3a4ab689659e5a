package com.braberix.api.shared.operations

import com.braberix.api.shared.Parser

/**
 * Internal class: Delete Card Reader configuration operation
 */
class DeleteDeviceConfigOperation : OperationWithoutParameters() {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.deleteDeviceConfig

    /**
     * Return data to be sent in the request
     *
     * @return Request data in XML string
     */
    val data: String
        get() {
            val payload = HashMap<String, String>()
            payload["reset"] = "true"
            return Parser.mapToXML("resetFlash", payload)
        }

}
