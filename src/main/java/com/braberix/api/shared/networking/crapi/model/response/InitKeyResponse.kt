/*
 * Key-initialization response read from an initkey XML element. It carries nullable ipek, ksn,
 * kvcIpek, kvcTk and messageGuid strings and an optional Fault, and each stays null when its
 * element is absent.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.networking.crapi.model.Fault

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "initkey")
class InitKeyResponse: BaseResponse() {
    var ipek: String? = null
    var ksn: String? = null
    var kvcIpek: String? = null
    var kvcTk: String? = null
    var messageGuid: String? = null
    var fault: Fault? = null
}
