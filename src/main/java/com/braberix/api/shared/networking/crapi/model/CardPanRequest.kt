/*
 * A card-involved request written as the XML root element cardpan, adding nullable track 2 data
 * and omitting empty fields.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JacksonXmlRootElement(localName = "cardpan")
class CardPanRequest : CardInvolvedRequest() {
    var track2Data: String? = null
}
