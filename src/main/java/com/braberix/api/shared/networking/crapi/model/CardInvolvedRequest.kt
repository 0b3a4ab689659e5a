/*
 * Adds card fields to FinancialRequest for requests that involve a card. Unknown incoming fields
 * are ignored, and null or empty ones are dropped on output.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.braberix.api.shared.PaymentScenario
import com.braberix.api.shared.agreements.MerchantAuth

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
open class CardInvolvedRequest : FinancialRequest() {
    var transactionCounter: String? = null


    var paymentScenario: String? = null

    /**
     * Stores the enum constant's name, so the scenario is written as that string.
     */
    fun setPaymentScenario(paymentScenario: PaymentScenario) {
        this.paymentScenario = paymentScenario.name
    }

    var f52: String? = null


    /**
     * Written as a credential element nested inside an agreement element.
     */
    @JacksonXmlProperty(localName = "credential")
    @JacksonXmlElementWrapper(localName = "agreement")
    var merchantAuth: MerchantAuth = MerchantAuth()

    var accountType: String? = null




}
