/*
 * Holds a reversal reply that Jackson maps from an XML reversal element, skipping unknown
 * elements; NON_NULL leaves null properties out when the object is serialized.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "reversal")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class ReversalResponse : CardInvolvedResponse(), AmountAndCurrencyResponse {
    /**
     * Every field is nullable and starts null, so absent elements stay null.
     */
    var reversalGuid: String? = null
    var authorizationGuid: String? = null
    var paymentGuid: String? = null
    var refundGuid: String? = null
    override var currency: String? = null
    override var amount: String? = null
    var batchNumber: String? = null
    var transNumber: String? = null
    var originalGuid: String? = null
}
