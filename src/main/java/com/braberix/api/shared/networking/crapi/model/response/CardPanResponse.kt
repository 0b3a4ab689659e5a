/*
 * Card response read from a cardPan XML element. It adds cardPanGuid, unmaskedPan and the
 * actionCode that ActionCodeResponse requires to every CardInvolvedResponse field.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "cardPan")
class CardPanResponse: CardInvolvedResponse(), ActionCodeResponse {

    var cardPanGuid: String? = null
    var unmaskedPan: String? = null
    override var actionCode: String? = null
}
