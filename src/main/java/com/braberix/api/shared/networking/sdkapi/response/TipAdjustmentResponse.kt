/*
 * Maps a tipadjustment XML root element through Jackson, ignoring unknown properties. Unlike the
 * financial responses, httpStatus here is kept as a nullable string.
 */
package com.braberix.api.shared.networking.sdkapi.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "tipadjustment")
class TipAdjustmentResponse {
    var issuerResponseText: String? = null
    var httpStatus: String? = null
    var tipAdjustmentGuid: String? = null
}
