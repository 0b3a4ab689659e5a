/*
 * Adds a merchant authentication object to the base transaction options, so the bypass, refund and
 * sale options inherit it alongside the customer reference.
 */
package com.braberix.api.shared.options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.braberix.api.shared.agreements.MerchantAuth

/**
 * Transaction options carrying the merchant authentication.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class MerchantAuthOptions : Options() {
    /**
     * Serialized in XML as "credential"; it is non-null and starts as a new MerchantAuth, so
     * callers can fill in its fields without creating one.
     */
    @JacksonXmlElementWrapper(localName = "agreement")
    @JacksonXmlProperty(localName = "credential")
    var merchantAuth: MerchantAuth = MerchantAuth()
}
