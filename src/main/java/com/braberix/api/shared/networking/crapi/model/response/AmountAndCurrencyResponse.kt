/*
 * Lets responses share nullable string amount and currency properties, which implementers override
 * as fields.
 */
package com.braberix.api.shared.networking.crapi.model.response

interface AmountAndCurrencyResponse {


    var currency: String?

    var amount: String?

}
