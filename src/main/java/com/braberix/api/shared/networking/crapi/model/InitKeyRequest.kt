package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Request for the initkey operation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JacksonXmlRootElement(localName = "initkey")
class InitKeyRequest : BaseRequest() {

    /**
     * The Innova number. It is optional.
     */
    var innovaNumber: String? = null

    /**
     * The Innova manufacturer type
     */
    var manufacturerType: String? = null
}
