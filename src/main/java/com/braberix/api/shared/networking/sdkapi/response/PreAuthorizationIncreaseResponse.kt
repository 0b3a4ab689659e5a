/*
 * Holds the decoded result of a pre-authorization increase; the type is fixed, and every payload
 * field is a nullable, publicly settable string.
 */
package com.braberix.api.shared.networking.sdkapi.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.TransactionType

/**
 * Unknown payload keys are skipped instead of failing the decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class PreAuthorizationIncreaseResponse : SdkApiFinancialResponse() {
    override val type: TransactionType
        get() = TransactionType.PRE_AUTHORIZATION_INCREASE

    var preAuthorizationGuid: String? = null
    var preAuthIncreaseGuid: String? = null
    var increaseAmount: String? = null
    var tipAmount: String? = null
    var actionCode: String? = null
    var originalAmount: String? = null
}
