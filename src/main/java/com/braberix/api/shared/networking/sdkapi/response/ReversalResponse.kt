/*
 * Holds the decoded result of a reversal, with the type fixed to REVERSAL and string fields left
 * null when absent.
 */
package com.braberix.api.shared.networking.sdkapi.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.TransactionType

@JsonIgnoreProperties(ignoreUnknown = true)
open class ReversalResponse : SdkApiFinancialResponse() {
    override val type: TransactionType
        get() = TransactionType.REVERSAL

    /**
     * Outside code can read these fields but not assign them; amount, at the end, keeps a public
     * setter.
     */
    var authorizationGuid: String? = null
        private set
    var paymentGuid: String? = null
        private set
    var reason: String? = null
        private set
    var refundGuid: String? = null
        private set
    var reversalGuid: String? = null
        private set
    var originalGuid: String? = null
        private set
    var customFields: String? = null
        private set
    var amount: String? = null
}
