/*
 * Declares the Retrofit endpoints of the cr/v1 service: configuration, software update, payment,
 * authorization, refund, reversal, preauthorization, card tokenization, cancellation, card PAN and
 * authentication, plus a root ping. Retrofit builds the implementation from these annotations and
 * sends each request object as the body. Two endpoints are suspend functions and the rest return
 * Call objects, so callers need two calling styles.
 */
package com.braberix.api.shared.networking.crapi

import com.braberix.api.shared.networking.crapi.model.AuthResponseGateway
import com.braberix.api.shared.networking.crapi.model.AuthenticationRequest
import com.braberix.api.shared.networking.crapi.model.AuthorizationRequest
import com.braberix.api.shared.networking.crapi.model.CancellationRequest
import com.braberix.api.shared.networking.crapi.model.CardPanRequest
import com.braberix.api.shared.networking.crapi.model.ConfigRequest
import com.braberix.api.shared.networking.crapi.model.PaymentRequest
import com.braberix.api.shared.networking.crapi.model.PreAuthorizationRequest
import com.braberix.api.shared.networking.crapi.model.RefundRequest
import com.braberix.api.shared.networking.crapi.model.ReversalRequest
import com.braberix.api.shared.networking.crapi.model.SoftwareUpdateRequest
import com.braberix.api.shared.networking.crapi.model.TokenizeRequest
import com.braberix.api.shared.networking.crapi.model.response.AuthorizationResponse
import com.braberix.api.shared.networking.crapi.model.response.CancellationResponse
import com.braberix.api.shared.networking.crapi.model.response.CardPanResponse
import com.braberix.api.shared.networking.crapi.model.response.ConfigResponse
import com.braberix.api.shared.networking.crapi.model.response.PaymentResponse
import com.braberix.api.shared.networking.crapi.model.response.PreAuthorizationResponse
import com.braberix.api.shared.networking.crapi.model.response.RefundResponse
import com.braberix.api.shared.networking.crapi.model.response.ReversalResponse
import com.braberix.api.shared.networking.crapi.model.response.SoftwareUpdateResponse
import com.braberix.api.shared.networking.crapi.model.response.TokenizeResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths without a leading slash resolve against the base URL's path, so a base ending in /api/
 * sends config to .../api/cr/v1/config. The ping path "/" instead goes to the host root.
 */
interface CrApiInterface {

    /**
     * config and software are suspend functions called from a coroutine. Their result arrives
     * wrapped in NetworkResponse with Throwable as the error type, not as a Call.
     */
    @POST("cr/v1/config")
    suspend fun config(@Body body: ConfigRequest?): NetworkResponse<ConfigResponse, Throwable>?

    @POST("cr/v1/software")
    suspend fun software(@Body body: SoftwareUpdateRequest?): NetworkResponse<SoftwareUpdateResponse, Throwable>?

    @POST("cr/v1/payment")
    fun payment(@Body body: PaymentRequest?): Call<PaymentResponse>

    /**
     * Like payment, this returns an unexecuted Call. Nothing is sent until execute() or enqueue()
     * runs, and each Call runs at most once, so a retry needs clone().
     */
    @POST("cr/v1/authorization")
    fun authorization(@Body body: AuthorizationRequest?): Call<AuthorizationResponse>

    @POST("cr/v1/refund")
    fun refund(@Body body: RefundRequest?): Call<RefundResponse>

    /**
     * Both the Call and its response type are nullable here, so Kotlin callers must handle null at
     * both levels, unlike payment or refund.
     */
    @POST("cr/v1/reversal")
    fun reversal(@Body body: ReversalRequest?): Call<ReversalResponse?>?

    @POST("cr/v1/preauthorization")
    fun preauthorization(@Body body: PreAuthorizationRequest?): Call<PreAuthorizationResponse>

    /**
     * The method name differs from its path, cardtokenization.
     */
    @POST("cr/v1/cardtokenization")
    fun tokenization(@Body body: TokenizeRequest?): Call<TokenizeResponse?>?

    @POST("cr/v1/cancellation")
    fun cancellation(@Body body: CancellationRequest?): Call<CancellationResponse>?

    @POST("cr/v1/cardpan")
    fun cardpan(@Body body: CardPanRequest?): Call<CardPanResponse?>?

    @POST("cr/v1/authentication")
    fun authentication(@Body body: AuthenticationRequest?): Call<AuthResponseGateway?>?

    @GET("/")
    fun ping(): Call<ResponseBody?>?

}
