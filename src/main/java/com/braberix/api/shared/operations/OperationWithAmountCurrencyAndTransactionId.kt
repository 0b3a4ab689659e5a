package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonProperty
import com.braberix.api.shared.Currency
import com.braberix.api.shared.options.MerchantAuthOptions
import java.math.BigInteger

/**
 * Internal class: Operation with amount, currency and transactionId
 *
 * @property originalTransactionID ID of a previous existing transaction that you want to reverse or reimburse
 */
abstract class OperationWithAmountCurrencyAndTransactionId(

        amount: BigInteger,

        currency: Currency,

        @field:JsonProperty("OriginalTransactionID") var originalTransactionID: String?,

        options: MerchantAuthOptions) : OperationWithAmountAndCurrency(amount, currency, options) {

}
