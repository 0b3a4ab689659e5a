/*
 * Refund request written as a refund element with null or empty fields left out; originalGuid
 * fills the property that LinkedFinancialRequest declares.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * The internal representation of a refund request.
 */
@JacksonXmlRootElement(localName = "refund")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class RefundRequest : CardInvolvedWithAmountAndCurrencyRequest(), LinkedFinancialRequest {
    var track2Data: String? = null

    override var originalGuid: String? = null
}
