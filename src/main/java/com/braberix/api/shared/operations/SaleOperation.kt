/*
 * Describes a sale request that is written as an XML FinancialTransactionRequest element, with
 * empty values left out. The accessors below cast the inherited options to SaleOptions, which the
 * constructor's parameter type provides, and @JvmOverloads lets Java callers leave options out.
 */
package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Currency
import com.braberix.api.shared.TipConfiguration
import com.braberix.api.shared.options.SaleOptions
import java.math.BigInteger

/** @suppress */
@JacksonXmlRootElement(localName = "FinancialTransactionRequest")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class SaleOperation @JvmOverloads constructor(amount: BigInteger,
                                              currency: Currency,
                                              options: SaleOptions = SaleOptions())
    : OperationWithAmountAndCurrency(amount, currency, options) {

    /**
     * Empty by default, so NON_EMPTY drops tokenizeCard. It is open so that a subclass can supply
     * a value.
     */
    @JsonProperty("tokenizeCard")
    open val tokenize: String = ""

    override val type: Operations get() = Operations.sale

    /**
     * Reads the budget number through from the options. A null or empty value is left out of the
     * output.
     */
    @JsonProperty("BudgetNumber")
    fun getBudgetNumber(): String? = (options as SaleOptions).budgetNumber

    /**
     * PIN bypass is read from the options but kept out of the serialized body.
     */
    @JsonIgnore
    fun getPinBypass(): Boolean = (options as SaleOptions).pinBypass

    @JsonIgnore
    fun getTipConfiguration(): TipConfiguration? = (options as SaleOptions).tipConfiguration

    /**
     * Writes into the options object that this operation holds, so later calls to
     * getTipConfiguration return the new value.
     */
    fun setTipConfiguration(tipConfiguration: TipConfiguration?) {
        (options as SaleOptions).tipConfiguration = tipConfiguration
    }

}
