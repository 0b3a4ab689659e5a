/*
 * Turns a Retrofit tip-adjustment reply into a TransactionResult handed to EventHandler's
 * endOfTransaction, or sends failures to the error handler from ResponseCallbackErrorHandler,
 * tagged with the stored originalGuid and TIP_ADJUSTMENT.
 */
package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.Device
import com.braberix.api.shared.EventHandler
import com.braberix.api.shared.FinancialStatus
import com.braberix.api.shared.TransactionResult
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.sdkapi.response.TipAdjustmentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class to handle error states and success responses
 *
 *
 * This is used to process responses of tip adjustment requests
 *
 * @param originalGuid id of the transaction the tip adjustment belongs to
 */
class TipAdjustmentResponseCallback(private val originalGuid: String) :
    Callback<TipAdjustmentResponse?>, ResponseCallbackErrorHandler {
    override fun onResponse(call: Call<TipAdjustmentResponse?>, response: Response<TipAdjustmentResponse?>) {
        if (response.isSuccessful) {
            // Only 200 is AUTHORISED; any other 2xx, such as 201 or 204, is reported as DECLINED.
            val status = if (response.code() == 200) FinancialStatus.AUTHORISED else FinancialStatus.DECLINED
            // The body may be null even on success, so each field read from it falls back to an
            // empty string.
            val tipAdjustmentResponse = response.body()
            val result = TransactionResult().apply {
                finStatus = status
                type = TransactionType.TIP_ADJUSTMENT
                statusMessage = tipAdjustmentResponse?.issuerResponseText ?: ""
                originalEFTTransactionID = this@TipAdjustmentResponseCallback.originalGuid
                // The same guid fills both transactionID and eftTransactionID.
                transactionID = tipAdjustmentResponse?.tipAdjustmentGuid ?: ""
                eftTransactionID = tipAdjustmentResponse?.tipAdjustmentGuid ?: ""
            }

            EventHandler.getInstance().endOfTransaction(result, Device())
        } else {
            // Only the status code, such as "404", is passed as the message; the error body is not
            // read.
            error(response.code().toString(), this.originalGuid, TransactionType.TIP_ADJUSTMENT)
        }
    }

    override fun onFailure(call: Call<TipAdjustmentResponse?>, t: Throwable) {
        // A null message becomes the text "null" here.
        error(t.message.toString(), this.originalGuid, TransactionType.TIP_ADJUSTMENT)
    }
}
