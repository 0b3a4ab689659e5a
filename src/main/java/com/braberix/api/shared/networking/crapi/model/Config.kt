/*
 * Models the config response read from or written as XML, with each section mapped to its own
 * element name. Every section except the HTML receipt template has a getter that returns a fresh
 * default object when the field is null, so callers never get null there. That default is not
 * stored, so changes made to it are lost unless it is assigned back. On write, empty values are
 * left out; on read, unknown elements are ignored.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.printing.receipt.template.HtmlReceiptTemplateWrapper
import com.braberix.api.shared.networking.crapi.model.response.BaseResponse

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "config")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class Config : BaseResponse() {

    @JacksonXmlProperty(localName = "sharedsecret")
    var sharedSecret: SharedSecret? = null
        get() = field ?: SharedSecret()

    @JacksonXmlProperty(localName = "MSRPaymentCodeList")
    var msrPaymentCodeList : MSRPaymentCodeList? = null
        get() = field ?: MSRPaymentCodeList()

    @JacksonXmlProperty(localName = "TipList")
    var tipList : TipList? = null
        get() = field ?: TipList()

    @JacksonXmlProperty(localName = "CurrencyList")
    var currencyList : CurrencyList? = null
        get() = field ?: CurrencyList()

    @JacksonXmlProperty(localName = "GeneralConfig")
    var generalConfig : GeneralConfig? = null
        get() = field ?: GeneralConfig()

    @JacksonXmlProperty(localName = "HostList")
    var hostList : HostList? = null
        get() = field ?: HostList()

    @JacksonXmlProperty(localName = "ReceiptTemplates")
    var receiptTemplates : ReceiptTemplates? = null
        get() = field ?: ReceiptTemplates()

    /**
     * Unlike the other sections, this has no fallback and may be null.
     */
    @JacksonXmlProperty(localName = "HtmlReceiptTemplate")
    var htmlReceiptTemplateWrapper: HtmlReceiptTemplateWrapper? = null

    @JacksonXmlProperty(localName = "EmvPackage")
    var emvPackage : EmvPackage? = null
        get() = field ?: EmvPackage()

    @JacksonXmlProperty(localName = "CAPKPackage")
    var cAPKPackage : CAPKPackage? = null
        get() = field ?: CAPKPackage()

    var configVersion: String? = null
        get() = field ?: ConfigDefaults.CONFIG_VERSION

    var messageGuid: String? = null

    var fault: Fault? = null

    /**
     * The !! cannot fail because the getter never yields null, so this is just an equality test on
     * the secret's ss.
     */
    val isDefault: Boolean
        get() = sharedSecret!!.ss == SharedSecret.DEFAULT_SHARED_SECRET

    /**
     * Assigns a secret at construction, so the getter returns this same instance until it is
     * replaced.
     */
    init {
        sharedSecret = SharedSecret()
    }
}
