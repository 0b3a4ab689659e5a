/*
 * Adds nullable currency, amount, payment code and EMV data strings to a card-involved request.
 */
package com.braberix.api.shared.networking.crapi.model

open class CardInvolvedWithAmountAndCurrencyRequest : CardInvolvedRequest() {
    var currency: String? = null
    var amount: String? = null
    var paymentCode: String? = null
    var emvData: String? = null
}
