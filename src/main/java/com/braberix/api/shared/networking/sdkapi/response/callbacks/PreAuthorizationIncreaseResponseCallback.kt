/*
 * Pairs PreAuthorizationIncreaseResponse with the PRE_AUTHORIZATION_INCREASE transaction type on
 * the shared financial callback, storing the original GUID given at construction.
 */
package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationIncreaseResponse

class PreAuthorizationIncreaseResponseCallback (override val originalGuid: String) : SdkApiFinancialCallback<PreAuthorizationIncreaseResponse>() {
    override val transactionType = TransactionType.PRE_AUTHORIZATION_INCREASE
}
