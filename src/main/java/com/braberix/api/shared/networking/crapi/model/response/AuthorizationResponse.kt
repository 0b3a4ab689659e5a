/*
 * Models an authorization reply parsed from an XML root element named authorization. Alongside its
 * own GUID, it holds the currency, amount, action-code, tip and card-token properties that its
 * interfaces require.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Unknown elements are skipped, so extra fields in a reply don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "authorization")
class AuthorizationResponse : CardInvolvedResponse(), AmountAndCurrencyResponse, ActionCodeResponse, CardTokenResponse,
    TipAmountResponse {


    var authorizationGuid: String? = null
    override var currency: String? = null
    override var amount: String? = null
    override var actionCode: String? = null
    override var tipAmount: String? = null
    override var cardToken: String? = null
}
