package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Currency
import com.braberix.api.shared.options.RefundOptions
import java.math.BigInteger

/**
 * Internal class: Refund operation
 *
 * @param amount Amount
 * @param currency Currency
 * @param originalTransactionID ID of a previous existing transaction that you want to reverse or reimburse
 * @param options Optional parameters
 * @see RefundOptions
 */
@JacksonXmlRootElement(localName = "FinancialTransactionRequest")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class RefundOperation(amount: BigInteger,
                      currency: Currency,
                      originalTransactionID: String?,
                      options: RefundOptions) :
        OperationWithAmountCurrencyAndTransactionId(amount, currency, originalTransactionID, options) {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.refund

}
