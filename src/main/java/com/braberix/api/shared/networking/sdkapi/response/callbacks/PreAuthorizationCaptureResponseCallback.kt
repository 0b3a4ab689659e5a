/*
 * Pairs PreAuthorizationCaptureResponse with the PRE_AUTHORIZATION_CAPTURE transaction type on the
 * shared financial callback, keeping the supplied original GUID.
 */
package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationCaptureResponse

class PreAuthorizationCaptureResponseCallback(override val originalGuid: String) : SdkApiFinancialCallback<PreAuthorizationCaptureResponse>() {
    override val transactionType = TransactionType.PRE_AUTHORIZATION_CAPTURE
}
