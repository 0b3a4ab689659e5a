/*
 * Turns a sale into a sale that also asks for the card to be tokenized. The constructor and the
 * default SaleOptions are the same as SaleOperation's, and only the tokenize value and the
 * operation type change.
 */
package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Currency
import com.braberix.api.shared.options.SaleOptions
import java.math.BigInteger

/** @suppress */
@JacksonXmlRootElement(localName = "FinancialTransactionRequest")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class SaleAndTokenizeOperation @JvmOverloads constructor(amount: BigInteger,
                                                         currency: Currency,
                                                         options: SaleOptions = SaleOptions())
    : SaleOperation(amount, currency, options) {

    /**
     * Overrides the empty tokenize value of SaleOperation with "1". Under the NON_EMPTY rule,
     * tokenizeCard is therefore written here but left out for a plain sale.
     */
    @JsonProperty("tokenizeCard")
    override val tokenize: String = "1"

    /**
     * Returns saleAndTokenizeCard in place of sale.
     */
    override val type: Operations
        get() = Operations.saleAndTokenizeCard

}
