/*
 * Models a cancellation reply parsed from an XML root element named cancellation, with financial
 * fields plus its own GUID.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "cancellation")
class CancellationResponse : BaseFinancialResponse(), AmountAndCurrencyResponse {


    var cancellationGuid: String? = null

    /**
     * Links to related authorization, payment or refund records, and each may be null.
     */
    var authorizationGuid: String? = null

    var paymentGuid: String? = null

    var refundGuid: String? = null

    override var amount: String? = null
    override var currency: String? = null
}
