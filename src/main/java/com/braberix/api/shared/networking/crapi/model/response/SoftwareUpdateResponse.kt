/*
 * Holds a software reply with a url and softwareVersion, which Jackson reads from an XML software
 * element, ignoring unknown elements.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "software")
@JsonIgnoreProperties(ignoreUnknown = true)
class SoftwareUpdateResponse : BaseResponse() {
    var url: String? = null
    var softwareVersion: String? = null
}
