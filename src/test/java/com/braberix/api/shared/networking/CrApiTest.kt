/*
 * Runs the CrApiClient interface against a fresh GatewayStandIn in each test, covering config
 * download, payments, refunds, reversals, cancellations, card PAN lookup, tokenization and ping.
 * use closes each GatewayStandIn when its block ends. The client is built from a terminal serial
 * number, a delegate that receives the raw downloaded config, and either no CryptoProvider or one
 * that returns its input unchanged.
 */
package com.braberix.api.shared.networking

import com.braberix.api.shared.ConverterUtil
import com.braberix.api.shared.networking.crapi.CrApiClient
import com.braberix.api.shared.networking.crapi.NetworkResponse
import com.braberix.api.shared.networking.crapi.OnConfigDownloadSuccess
import com.braberix.api.shared.networking.crapi.model.CancellationRequest
import com.braberix.api.shared.networking.crapi.model.CardPanRequest
import com.braberix.api.shared.networking.crapi.model.ConfigRequest
import com.braberix.api.shared.networking.crapi.model.PaymentRequest
import com.braberix.api.shared.networking.crapi.model.RefundRequest
import com.braberix.api.shared.networking.crapi.model.ReversalRequest
import com.braberix.api.shared.networking.crapi.model.TokenizeRequest
import com.braberix.api.shared.networking.crapi.model.response.ConfigResponse
import com.braberix.api.shared.networking.crapi.model.response.ErrorResponse
import com.braberix.api.shared.networking.standin.GatewayStandIn
import com.braberix.utils.crypto.CryptoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CrApiTest {

    @Test
    fun downloadsConfigAndSendsFinancialRequests() = GatewayStandIn().use { gateway ->
        val configs = mutableListOf<String>()
        // The delegate gives the response timeout as a string and collects every config text
        // handed to it, so the test can check the raw download as well as the parsed response.
        val delegate = object : OnConfigDownloadSuccess {
            override val responseTimeout = "10"
            override fun onConfigDownloadSuccess(config: String) { configs += config }
        }
        // A null CryptoProvider is passed here, while the third test passes one that returns its
        // input.
        val api = CrApiClient.getApi(gateway.crApiUrl, null, delegate, "SN0001")

        // config is a suspend call, hence runBlocking. Its result is cast straight to
        // NetworkResponse.Success, so any other outcome fails the test with a ClassCastException.
        val config = (runBlocking { api.config(ConfigRequest()) } as NetworkResponse.Success<ConfigResponse>).body
        assertEquals(gateway.sharedSecret, config.sharedSecret!!.ss)
        assertFalse(config.isDefault)
        assertTrue(config.hostList!!.hostBlock.toString().contains("127.0.0.1"))
        assertTrue(configs.first().contains(gateway.sharedSecret))

        // The other endpoints return Retrofit Calls, and execute runs them synchronously on this
        // thread.
        val payment = api.payment(PaymentRequest().apply { amount = "12.50"; currency = "EUR" }).execute()
        assertEquals(200, payment.code())
        val paid = payment.body()!!
        assertEquals(listOf("12.50", "EUR", "AUTHORISED"), listOf(paid.amount, paid.currency, paid.getFinancialStatus()))

        val refund = api.refund(RefundRequest().apply { amount = "1500.00"; currency = "EUR" }).execute()
        // The gateway refuses a refund of 1500.00 with 403, and it refuses the same amount for
        // cancellations below.
        assertEquals(403, refund.code())

        // Only the original GUID is sent. The answer repeats the original payment's amount and
        // currency and carries a new reversal GUID.
        val reversal = api.reversal(ReversalRequest().apply { originalGuid = paid.paymentGuid })!!.execute().body()!!
        assertEquals(listOf(paid.paymentGuid, "12.50", "EUR"), listOf(reversal.originalGuid, reversal.amount, reversal.currency))
        assertTrue(reversal.reversalGuid!!.isNotBlank() && reversal.reversalGuid != paid.paymentGuid)

        val failed = api.payment(PaymentRequest().apply { currency = "EUR" }).execute()
        // On a 400, Retrofit leaves body empty and puts the payload in errorBody. Here that
        // payload is XML, parsed into ErrorResponse.
        val error = ConverterUtil.getModelObjFromXml(failed.errorBody()!!.string(), ErrorResponse::class.java)!!
        assertEquals(listOf(400, "Bad request", "amount is missing or unknown"), listOf(failed.code(), error.reason, error.message))
    }

    @Test
    fun cancelsReadsCardsAndAnswersPing() = GatewayStandIn().use { gateway ->
        val delegate = object : OnConfigDownloadSuccess {
            override val responseTimeout = "10"
            override fun onConfigDownloadSuccess(config: String) {}
        }
        val api = CrApiClient.getApi(gateway.crApiUrl, null, delegate, "SN0001")
        val paid = api.payment(PaymentRequest().apply { amount = "64.10"; currency = "EUR" }).execute().body()!!
        // This GBP refund has the same amount as the EUR payment but not the same currency. The
        // cancellation below resolves to the payment and leaves refundGuid null.
        api.refund(RefundRequest().apply { amount = "64.10"; currency = "GBP" }).execute()

        // The cancellation gives only amount, currency and transaction type, with no GUID, and is
        // matched to the earlier payment.
        val cancellation = api.cancellation(CancellationRequest().apply { amount = "64.10"; currency = "EUR"; transactionType = "SALE" })!!.execute()
        val cancelled = cancellation.body()!!
        assertEquals(listOf(200, paid.paymentGuid, "64.10", "EUR"), listOf(cancellation.code(), cancelled.paymentGuid, cancelled.amount, cancelled.currency))
        assertNull(cancelled.refundGuid)
        assertTrue(cancelled.cancellationGuid!!.isNotBlank() && cancelled.cancellationGuid != paid.paymentGuid)
        assertEquals(403, api.cancellation(CancellationRequest().apply { amount = "1500.00"; currency = "EUR" })!!.execute().code())
        assertEquals(400, api.cancellation(CancellationRequest().apply { currency = "EUR" })!!.execute().code())

        val track2 = "4761739001010119=25122011758928889"
        // The expected PAN is the digits before the equals sign in the track 2 data.
        assertEquals("4761739001010119", api.cardpan(CardPanRequest().apply { track2Data = track2 })!!.execute().body()!!.unmaskedPan)
        val token = api.tokenization(TokenizeRequest().apply { track2Data = track2 })!!.execute().body()!!.cardToken!!
        // The same track 2 data gives the same token twice, and a different card number gives a
        // different token.
        assertEquals(token, api.tokenization(TokenizeRequest().apply { track2Data = track2 })!!.execute().body()!!.cardToken)
        assertNotEquals(token, api.tokenization(TokenizeRequest().apply { track2Data = "5413330089020011=25122011758928889" })!!.execute().body()!!.cardToken)

        assertEquals(200, api.ping()!!.execute().code())
    }

    @Test
    fun plainXmlAnswersPassThroughTheEncryption() = GatewayStandIn().use { gateway ->
        val plain = object : CryptoProvider {
            // Both DUKPT calls return their input, so requests and answers cross the wire
            // unencrypted and the payment must still parse.
            override fun calcDUKPTDesEncrypt(data: ByteArray) = data
            override fun calcDUKPTDesDecrypt(data: ByteArray) = data
        }
        val delegate = object : OnConfigDownloadSuccess {
            override val responseTimeout = "10"
            override fun onConfigDownloadSuccess(config: String) {}
        }
        val api = CrApiClient.getApi(gateway.crApiUrl, plain, delegate, "SN0001")
        val paid = api.payment(PaymentRequest().apply { amount = "12.50"; currency = "EUR" }).execute().body()!!
        assertEquals(listOf("12.50", "AUTHORISED"), listOf(paid.amount, paid.getFinancialStatus()))
    }
}
