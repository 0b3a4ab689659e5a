/*
 * Holds a refund reply that Jackson reads from an XML refund element; unknown elements are skipped
 * instead of failing the parse.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "refund")
@JsonIgnoreProperties(ignoreUnknown = true)
class RefundResponse : CardInvolvedResponse(), AmountAndCurrencyResponse {
    var refundGuid: String? = null
    override var currency: String? = null
    override var amount: String? = null
}
