/*
 * Adds the payment fields on top of the card, amount and currency request; NON_EMPTY drops null or
 * empty strings, and pre-authorization requests inherit them all.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "payment")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class PaymentRequest : CardInvolvedWithAmountAndCurrencyRequest() {
    var authorizationGuid: String? = null
    var track2Data: String? = null
    var tipAmount: String? = null
    var tokenizeCard: String? = null
}
