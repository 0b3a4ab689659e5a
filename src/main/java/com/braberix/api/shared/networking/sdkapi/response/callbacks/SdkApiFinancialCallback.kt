package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.Logger
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.sdkapi.response.SdkApiFinancialResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class to handle error states and success responses
 *
 *
 * This is used to process Retrofit responses of financial requests
 *
 * @param T The response class of the incoming Retrofit based communication
 */
abstract class SdkApiFinancialCallback<T> : Callback<T>, ResponseCallbackErrorHandler {
    abstract val transactionType: TransactionType
    abstract val originalGuid: String

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // body may be null, even though the request was a success - beware!
        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            success(responseBody as SdkApiFinancialResponse, this.transactionType)
        } else {
            var error: String?
            // grab the error body, which will indicate what went wrong
            error = ""
            try {
                error = response.errorBody()?.string()
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.debug(error.toString())
                error = "Error deserializing response code: " + response.code() + " error: " + e.message
            }
            shouldAutoCancelOnResponse(response.code())
            error(error, this.originalGuid, this.transactionType)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        error(t.message, this.originalGuid, this.transactionType)
    }
}
