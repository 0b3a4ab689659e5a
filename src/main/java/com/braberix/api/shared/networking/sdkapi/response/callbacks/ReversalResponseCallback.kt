/*
 * Pairs ReversalResponse with the REVERSAL transaction type on the shared financial callback,
 * storing the given original GUID.
 */
package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.sdkapi.response.ReversalResponse

class ReversalResponseCallback(override val originalGuid: String) : SdkApiFinancialCallback<ReversalResponse>() {
    override val transactionType = TransactionType.REVERSAL
}
