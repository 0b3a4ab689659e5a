/*
 * Declares the four SDK financial operations as Retrofit Calls, each posting a request object and
 * decoding a typed response. Bodies go through the converter of whatever Retrofit instance creates
 * it; built from SdkApiClient.client, that is XML. Nothing is sent until the caller executes or
 * enqueues the returned Call.
 */
package com.braberix.api.shared.networking.sdkapi

import com.braberix.api.shared.networking.sdkapi.request.PreAuthorizationCaptureRequest
import com.braberix.api.shared.networking.sdkapi.request.PreAuthorizationIncreaseRequest
import com.braberix.api.shared.networking.sdkapi.request.SdkApiReversalRequest
import com.braberix.api.shared.networking.sdkapi.request.TipAdjustmentRequest
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationCaptureResponse
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationIncreaseResponse
import com.braberix.api.shared.networking.sdkapi.response.ReversalResponse
import com.braberix.api.shared.networking.sdkapi.response.TipAdjustmentResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SdkApiInterface  {
    /**
     * Paths begin with a slash, so Retrofit resolves them against the host root and drops any path
     * in baseUrl.
     */
    @POST(value = "/sdk/financial/v1/tipadjustment")
    fun tipAdjustment(@Body body: TipAdjustmentRequest) : Call<TipAdjustmentResponse>

    @POST(value = "/sdk/financial/v1/preauthorization/increase")
    fun preAuthorizationIncrease(@Body body: PreAuthorizationIncreaseRequest) : Call<PreAuthorizationIncreaseResponse>

    @POST(value = "/sdk/financial/v1/preauthorization/capture")
    fun preAuthorizationCapture(@Body body: PreAuthorizationCaptureRequest) : Call<PreAuthorizationCaptureResponse>

    @POST(value = "/sdk/financial/v1/reversal")
    fun reversal(@Body body: SdkApiReversalRequest) : Call<ReversalResponse>
}
