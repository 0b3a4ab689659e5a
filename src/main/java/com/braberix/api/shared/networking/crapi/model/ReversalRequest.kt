/*
 * Reversal request written as a reversal element with null or empty fields omitted; originalGuid
 * fills the property that LinkedFinancialRequest declares.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.TransactionType

/**
 * The internal representation of a reversal request.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JacksonXmlRootElement(localName = "reversal")
class ReversalRequest : FinancialRequest(), LinkedFinancialRequest {
    private var guid: String? = null

    /**
     * Kept out of the XML; it stays UNDEFINED until a caller sets it.
     */
    @JsonIgnore
    var type: TransactionType = TransactionType.UNDEFINED

    override var originalGuid: String? = null
}
