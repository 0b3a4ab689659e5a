/*
 * Describes a sale reversal request, which Jackson writes as an XML FinancialTransactionRequest
 * element without its empty values. The amount, currency, original transaction ID and merchant
 * auth options all pass unchanged to OperationWithAmountCurrencyAndTransactionId.
 */
package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Currency
import com.braberix.api.shared.options.MerchantAuthOptions
import java.math.BigInteger

/** @suppress */
@JacksonXmlRootElement(localName = "FinancialTransactionRequest")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class SaleReversalOperation(amount: BigInteger,
                           currency: Currency,
                           originalTransactionID: String,
                           options: MerchantAuthOptions)
    : OperationWithAmountCurrencyAndTransactionId(amount, currency, originalTransactionID, options) {

    /**
     * Marks this request as a saleReversal.
     */
    override val type: Operations get() = Operations.saleReversal

}
