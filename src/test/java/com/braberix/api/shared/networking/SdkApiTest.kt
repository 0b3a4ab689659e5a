/*
 * Drives the SdkApiInterface calls for tip adjustment, pre-authorization increase, capture and
 * reversal against a GatewayStandIn, each one enqueued with its response callback. The callbacks
 * turn gateway answers into TransactionResults. These reach a delegate registered with the
 * EventHandler singleton, which puts them on a queue the test reads in order. A pre-authorization
 * made first through CrApiClient supplies the GUID that every call refers to. SdkApiClient's
 * static base URL and shared secret are set before its client is used.
 */
package com.braberix.api.shared.networking

import com.braberix.api.shared.ConverterUtil
import com.braberix.api.shared.Currency
import com.braberix.api.shared.Device
import com.braberix.api.shared.EventHandler
import com.braberix.api.shared.Events
import com.braberix.api.shared.FinancialStatus
import com.braberix.api.shared.TransactionResult
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.networking.crapi.CrApiClient
import com.braberix.api.shared.networking.crapi.OnConfigDownloadSuccess
import com.braberix.api.shared.networking.crapi.model.PreAuthorizationRequest
import com.braberix.api.shared.networking.sdkapi.SdkApiClient
import com.braberix.api.shared.networking.sdkapi.SdkApiInterface
import com.braberix.api.shared.networking.sdkapi.request.PreAuthorizationCaptureRequest
import com.braberix.api.shared.networking.sdkapi.request.PreAuthorizationIncreaseRequest
import com.braberix.api.shared.networking.sdkapi.request.SdkApiReversalRequest
import com.braberix.api.shared.networking.sdkapi.request.TipAdjustmentRequest
import com.braberix.api.shared.networking.sdkapi.response.ReversalResponse
import com.braberix.api.shared.networking.sdkapi.response.TipAdjustmentResponse
import com.braberix.api.shared.networking.sdkapi.response.callbacks.PreAuthorizationCaptureResponseCallback
import com.braberix.api.shared.networking.sdkapi.response.callbacks.PreAuthorizationIncreaseResponseCallback
import com.braberix.api.shared.networking.sdkapi.response.callbacks.ReversalResponseCallback
import com.braberix.api.shared.networking.sdkapi.response.callbacks.TipAdjustmentResponseCallback
import com.braberix.api.shared.networking.standin.GatewayStandIn
import java.math.BigInteger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Response

class SdkApiTest {
    /**
     * endOfTransaction fills this queue from the callback thread, and LinkedBlockingQueue lets the
     * test thread wait for each result.
     */
    private val results = LinkedBlockingQueue<TransactionResult>()
    private val delegate = object : Events.EndOfTransaction {
        override fun endOfTransaction(result: TransactionResult, device: Device) { results.put(result) }
    }

    /**
     * Waits up to 20 seconds for the next result. poll returns null on timeout, so the !! fails
     * the test at that point.
     */
    private fun next() = results.poll(20, TimeUnit.SECONDS)!!

    @Test
    fun adjustsIncreasesCapturesAndReversesThroughCallbacks(): Unit = GatewayStandIn().use { gateway ->
        EventHandler.getInstance().registerEventsDelegate(delegate)
        val crApi = CrApiClient.getApi(gateway.crApiUrl, null, object : OnConfigDownloadSuccess {
            override val responseTimeout = "10"
            override fun onConfigDownloadSuccess(config: String) {}
        }, "SN0001")
        val guid = crApi.preauthorization(PreAuthorizationRequest().apply { amount = "40.00"; currency = "EUR" })
            .execute().body()!!.preAuthorizationGuid!!
        SdkApiClient.baseUrl = gateway.url
        SdkApiClient.sharedSecret = gateway.sharedSecret
        // ss keeps the correct secret for every request built below, even after
        // SdkApiClient.sharedSecret is changed near the end.
        val ss = SdkApiClient.sharedSecret
        val api = SdkApiClient.client.create(SdkApiInterface::class.java)

        api.tipAdjustment(TipAdjustmentRequest(guid, "3.00", ss)).enqueue(TipAdjustmentResponseCallback(guid))
        val tip = next()
        assertEquals(listOf(FinancialStatus.AUTHORISED, TransactionType.TIP_ADJUSTMENT, guid), listOf(tip.finStatus, tip.type, tip.originalEFTTransactionID))
        assertTrue(tip.transactionID.isNotBlank() && tip.transactionID == tip.eftTransactionID)
        // Calls onResponse directly with an empty TipAdjustmentResponse, and the call passed in is
        // never executed. The result is still AUTHORISED, with the missing fields turned into
        // empty strings.
        TipAdjustmentResponseCallback(guid).onResponse(api.tipAdjustment(TipAdjustmentRequest(guid, "3.00", ss)) as Call<TipAdjustmentResponse?>,
            Response.success(TipAdjustmentResponse()))
        assertEquals(listOf(FinancialStatus.AUTHORISED, "", ""), next().let { listOf(it.finStatus, it.statusMessage, it.transactionID) })

        api.preAuthorizationIncrease(PreAuthorizationIncreaseRequest(guid, "10.00", null, ss)).enqueue(PreAuthorizationIncreaseResponseCallback(guid))
        val increase = next()
        // The increase of 10.00 comes back as a total of 1000, so decimal amounts are converted to
        // hundredths.
        assertEquals(listOf(FinancialStatus.AUTHORISED, TransactionType.PRE_AUTHORIZATION_INCREASE, Currency.EUR, BigInteger("1000"), guid),
            listOf(increase.finStatus, increase.type, increase.currency, increase.totalAmount, increase.originalEFTTransactionID))

        // A capture of 2000.00 is declined, yet the result still carries the converted amounts
        // 200000 and 500.
        api.preAuthorizationCapture(PreAuthorizationCaptureRequest(guid, "2000.00", "5.00", ss)).enqueue(PreAuthorizationCaptureResponseCallback(guid))
        val declined = next()
        assertEquals(listOf(FinancialStatus.DECLINED, BigInteger("200000"), BigInteger("500")), listOf(declined.finStatus, declined.totalAmount, declined.tipAmount))

        api.preAuthorizationCapture(PreAuthorizationCaptureRequest(guid, "45.00", "5.00", ss)).enqueue(PreAuthorizationCaptureResponseCallback(guid))
        val capture = next()
        assertEquals(listOf(FinancialStatus.AUTHORISED, TransactionType.PRE_AUTHORIZATION_CAPTURE, BigInteger("4500")),
            listOf(capture.finStatus, capture.type, capture.totalAmount))

        // The reversal amount is sent as 4000 with no decimal point and comes back unscaled as
        // 4000.
        api.reversal(SdkApiReversalRequest(guid, "4000", ss)).enqueue(ReversalResponseCallback(guid))
        val reversal = next()
        assertEquals(listOf(FinancialStatus.AUTHORISED, TransactionType.REVERSAL, BigInteger("4000"), guid),
            listOf(reversal.finStatus, reversal.type, reversal.totalAmount, reversal.originalEFTTransactionID))
        // A hand-built response with reversalGuid R1, which the callback copies into
        // transactionID.
        val reversed = ConverterUtil.getModelObjFromXml("<reversal><httpStatus>200</httpStatus><reversalGuid>R1</reversalGuid></reversal>", ReversalResponse::class.java)
        ReversalResponseCallback(guid).onResponse(api.reversal(SdkApiReversalRequest(guid, "4000", ss)), Response.success(reversed))
        assertEquals("R1", next().transactionID)

        // Only SdkApiClient.sharedSecret changes, and the request still carries the earlier ss.
        // The FAILED result therefore shows that the secret read from SdkApiClient at call time
        // decides the outcome.
        SdkApiClient.sharedSecret = "not the gateway's"
        api.tipAdjustment(TipAdjustmentRequest(guid, "3.00", ss)).enqueue(TipAdjustmentResponseCallback(guid))
        val refused = next()
        assertEquals(listOf(FinancialStatus.FAILED, guid), listOf(refused.finStatus, refused.originalEFTTransactionID))
        // Removes the delegate from the shared EventHandler so it stops receiving results after
        // this test.
        EventHandler.getInstance().unregisterEventsDelegate(delegate)
    }
}
