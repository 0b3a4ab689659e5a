/*
 * Holds a card tokenization reply read from an XML cardtokenization element; unknown elements are
 * ignored.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "cardtokenization")
@JsonIgnoreProperties(ignoreUnknown = true)
class TokenizeResponse : CardInvolvedResponse(), ActionCodeResponse, CardTokenResponse {
    var cardTokenizationGuid: String? = null
    override var actionCode: String? = null
    override var cardToken: String? = null
}
