/*
 * Models a cancellation that extends FinancialRequest, and NON_EMPTY leaves null or empty strings
 * out of the written XML.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JacksonXmlRootElement(localName = "cancellation")
class CancellationRequest : FinancialRequest() {

    var amount: String? = null

    var currency: String? = null

    var transactionType: String? = null


    var terminalDateTimeRef: String? = null

}
