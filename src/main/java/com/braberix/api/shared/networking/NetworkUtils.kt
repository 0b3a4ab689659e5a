/*
 * Uploads transaction receipts and signature images through API interfaces built from a shared
 * client, and downloads files over OkHttp. Receipt HTML is restyled and given a bucket key from a
 * prefix and the transaction id before upload. Merchant and customer receipts upload concurrently
 * on one shared IO scope, and every upload turns into a URL, or into an empty string when it
 * fails. Java callers can block on a single upload or take the receipts container through a
 * completion callback.
 */
package com.braberix.api.shared.networking

import com.braberix.api.printing.PrinterUtils
import com.braberix.api.shared.AsyncTaskWithResultCompletion
import com.braberix.api.shared.Logger
import com.braberix.api.shared.ReceiptsContainer
import com.braberix.api.shared.TransactionResult
import com.braberix.api.shared.Util
import com.braberix.api.shared.networking.crapi.NetworkResponse
import com.braberix.api.shared.networking.crapi.model.ConfigDefaults
import com.braberix.api.shared.networking.images.ImageUploadInterface
import com.braberix.api.shared.networking.images.ImageUploadRequest
import com.braberix.api.shared.networking.receiptapi.ReceiptApiClient
import com.braberix.api.shared.networking.receiptapi.ReceiptApiInterface
import com.braberix.api.shared.networking.receiptapi.ReceiptUploadRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.jvm.JvmStatic

object NetworkUtils {

    private val receiptApiInterface = ReceiptApiClient.client.create(
        ReceiptApiInterface::class.java
    )
    private val signatureApiInterface = ReceiptApiClient.client.create(
        ImageUploadInterface::class.java
    )
    /**
     * Shared by every upload entry point. The SupervisorJob keeps one failed child from cancelling
     * its siblings or the scope itself.
     */
    var uploadScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun uploadReceiptFromJava(
        request: ReceiptUploadRequest
    ): String {
        // Blocks the calling thread until the upload finishes. The upload body runs with the
        // scope's IO dispatcher.
        return runBlocking(uploadScope.coroutineContext) {
            return@runBlocking uploadReceipt(request)
        }
    }

    fun uploadSignatureFromJava(
        url: String,
        ssk: String,
        imageUploadRequest: ImageUploadRequest
    ): String {
        return runBlocking(uploadScope.coroutineContext) {
            return@runBlocking uploadSignature(url, ssk, imageUploadRequest)
        }
    }

    private suspend fun uploadReceipt(
        request: ReceiptUploadRequest
    ): String {
        // Success yields the nested file field. Every error variant is logged and mapped to "", so
        // callers treat a blank result as a failed upload.
        return when (val response  = receiptApiInterface.upload(request)) {
            is NetworkResponse.Success -> {
                response.body.body.file
            }
            is NetworkResponse.ApiError -> {
                Logger.info(response.body)
                ""
            }
            is NetworkResponse.NetworkError -> {
                Logger.info(response.error)
                ""
            }
            is NetworkResponse.UnknownError -> {
                // The UnknownError payload may be null, so it is logged only when present.
                response.error?.let {
                    Logger.info(it)
                }
                ""
            }
        }
    }

    private suspend fun uploadSignature(
        url: String,
        ssk: String,
        imageUploadRequest: ImageUploadRequest
    ): String {
        return when (val response  = signatureApiInterface.upload(
            url,
            ssk,
            imageUploadRequest
        )) {
            is NetworkResponse.Success -> {
                // On success the uploaded image's URL is returned. The error branches below return
                // "" just like the receipt upload does.
                response.body.url
            }
            is NetworkResponse.ApiError -> {
                Logger.info(response.body)
                ""
            }
            is NetworkResponse.NetworkError -> {
                Logger.info(response.error)
                ""
            }
            is NetworkResponse.UnknownError -> {
                response.error?.let {
                    Logger.info(it)
                }
                ""
            }
        }
    }

    @JvmStatic
    suspend fun uploadReceipts(
        result: TransactionResult
    ): ReceiptsContainer = withContext(uploadScope.coroutineContext) {
            // Both requests are built before either async starts, so the two uploads run side by
            // side rather than one after the other.
            val merchantReceiptRequest = getReceiptUploadRequest(
                result.merchantReceipt,
                "merchant",
                result.transactionID
            )
            val customerReceiptRequest = getReceiptUploadRequest(
                result.customerReceipt,
                "customer",
                result.transactionID
            )
            val deferredMerchantReceipt = this.async {
                uploadReceipt(merchantReceiptRequest)
            }
            val deferredCustomerReceipt = this.async {
                uploadReceipt(customerReceiptRequest)
            }
            val merchantUrl = deferredMerchantReceipt.await()
            val customerUrl = deferredCustomerReceipt.await()
            // The container starts with the raw HTML, and a field is replaced only by a non-blank
            // URL. For example, a merchant URL with a customer result of "" gives the merchant URL
            // and the customer HTML.
            val receipts =
                ReceiptsContainer(result.merchantReceipt, result.customerReceipt)
            if (Util.isNotBlank(merchantUrl)) {
                receipts.merchantReceipt = merchantUrl
            }
            if (Util.isNotBlank(customerUrl)) {
                receipts.customerReceipt = customerUrl
            }
            return@withContext receipts
    }

    @JvmStatic
    fun uploadReceipts(
        result: TransactionResult,
        completion: AsyncTaskWithResultCompletion<ReceiptsContainer>
    ) {
        // Fire-and-forget: the completion runs on the scope's thread. If uploadReceipts throws,
        // completed is never called.
        uploadScope.launch {
            completion.completed(uploadReceipts(result))
        }
    }

    fun getReceiptUploadRequest(html: String, receiptPrefix: String, transactionID: String
    ): ReceiptUploadRequest {
        val key = getReceiptBucketKey(receiptPrefix, transactionID)
        // The HTML goes through PrinterUtils.setStylesLink before upload, so the uploaded copy
        // differs from the original receipt text.
        val receiptUpdatedHtml = PrinterUtils.setStylesLink(html)
        return ReceiptUploadRequest(key, receiptUpdatedHtml)
    }

    @JvmStatic
    fun downloadFileSync(url: String): ByteArray {
        try {
            val call = buildGETCall(url)
            // A non-success status or a missing body yields an empty array. The use block closes
            // the response in every case.
            return call.execute().use { if (it.isSuccessful) it.body?.bytes() else null } ?: byteArrayOf()
        } catch (exception: IOException) {
            // IOExceptions are logged and other throwables are printed. Both fall through to the
            // empty array, so an empty result also signals failure.
            Logger.error(exception)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return byteArrayOf()
    }

    private fun buildGETCall(url: String): Call {
        // A new OkHttpClient is built for each call rather than reused.
        val client = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .build()
        return client.newCall(request)
    }

    private fun getReceiptBucketKey(
        receiptPrefix: String,
        transactionID: String
    ): String {
        // Fall back to a timestamp when there is no transaction id
        val fileName = if (Util.isBlank(transactionID)) {
            System.currentTimeMillis().toString()
        } else {
            transactionID
        }
        // With prefix "merchant" and id "T123" the key is "merchant/T123.html". A blank id swaps
        // in the current epoch milliseconds.
        return String.format(RECEIPT_KEY_TEMPLATE, receiptPrefix, fileName, RECEIPT_EXT)
    }

    /**
     * The serial number is formatted into the endpoint template, then joined to the base host with
     * a slash.
     */
    fun getUrlForImageUploadRequest(serialNumber: String?) : String =
        String.format(ConfigDefaults.HIPOS_IMAGE_UPLOAD_ENDPOINT, serialNumber).let {
            String.format("%s/%s", "https://terminal-api.example", it)
        }

    const val RECEIPT_KEY_TEMPLATE = "%s/%s.%s"
    const val RECEIPT_EXT = "html"
}
