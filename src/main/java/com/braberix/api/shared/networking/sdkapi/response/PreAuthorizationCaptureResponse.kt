package com.braberix.api.shared.networking.sdkapi.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.TransactionType

@JsonIgnoreProperties(ignoreUnknown = true)
open class PreAuthorizationCaptureResponse : SdkApiFinancialResponse() {
    override val type: TransactionType
        get() = TransactionType.PRE_AUTHORIZATION_CAPTURE

    /**
     * Secure identifier for the original Pre Authorization
     */
    var preAuthorizationGuid: String? = null
    /**
     * Secure identifier for the Pre Authorization Capture.
     */
    var preAuthorizationCaptureGuid: String? = null
    /**
     * The amount that was captured, as a string in minor currency units.
     */
    var capturedAmount: String? = null
    /**
     * The amount set as tip during the capture operation, as a string in minor currency units.
     */
    var tipAmount: String? = null
    /**
     * The id related to the action result.
     */
    var actionCode: String? = null
    /**
     * The original amount that was pre authorized, as a string in minor currency units.
     */
    var originalAmount: String? = null
}
