package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.braberix.api.shared.Currency
import com.braberix.api.shared.agreements.MerchantAuth
import com.braberix.api.shared.options.MerchantAuthOptions
import java.math.BigInteger

/**
 * Internal class: Operation with amount and currency
 *
 * @property amount Amount
 * @property currency Currency
 */
abstract class OperationWithAmountAndCurrency(

        @field:JsonIgnore var amount: BigInteger,

        @field:JsonIgnore var currency: Currency,

        options: MerchantAuthOptions
) : BaseOperation(options) {

    /**
     * Device Currency Code
     *
     * @property sendableCurrencyCode Device Currency Code
     * @see Currency.sendableCurrencyCode
     * @return Currency code to be sent
     */
    @get:JsonIgnore
    val sendableCurrencyCode: String get() = currency.sendableCurrencyCode

    /**
     * MerchantAuth object of the device
     *
     * @property merchantAuth MerchantAuth object representing the authorization parameters of your account
     * @see MerchantAuth
     * @return Authorization element
     */
    @get:JsonProperty
    @get:JacksonXmlProperty(localName = "credential")
    @get:JacksonXmlElementWrapper(localName = "agreement")
    val merchantAuth: MerchantAuth get() = (this.options as MerchantAuthOptions).merchantAuth

}
