/*
 * Uploads a result's merchant and customer receipts and a Base64 signature image through
 * NetworkUtils to a GatewayStandIn, then downloads each one again by its returned URL. Receipt
 * URLs are built from the transaction ID under files/merchant and files/customer. The signature
 * URL is built from the reader path and the file name.
 */
package com.braberix.api.shared.networking

import com.braberix.api.printing.PrinterUtils
import com.braberix.api.shared.TransactionResult
import com.braberix.api.shared.networking.images.ImageUploadRequest
import com.braberix.api.shared.networking.receiptapi.ReceiptApiClient
import com.braberix.api.shared.networking.standin.GatewayStandIn
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UploadsTest {

    @Test
    fun uploadsReceiptsAndSignatureAndDownloadsThem() = GatewayStandIn().use { gateway ->
        ReceiptApiClient.baseUrl = gateway.url
        val result = TransactionResult().apply {
            transactionID = "TX42"
            merchantReceipt = "<html><head></head><body>Merchant copy</body></html>"
            customerReceipt = "<html><head></head><body>Customer copy</body></html>"
        }
        // uploadReceipts is a suspend function, so it runs inside runBlocking.
        val receipts = runBlocking { NetworkUtils.uploadReceipts(result) }
        assertEquals(gateway.url + "files/merchant/TX42.html", receipts.merchantReceipt)
        assertEquals(gateway.url + "files/customer/TX42.html", receipts.customerReceipt)
        val uploaded = String(NetworkUtils.downloadFileSync(receipts.customerReceipt))
        // The stored receipt contains PrinterUtils.STYLES_URL although the HTML given had an empty
        // head, so the upload adds the stylesheet reference.
        assertTrue(uploaded, uploaded.contains("Customer copy") && uploaded.contains(PrinterUtils.STYLES_URL))
        // A missing file downloads as an empty array rather than an error.
        assertEquals(0, NetworkUtils.downloadFileSync(gateway.url + "files/none.html").size)

        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 0, 1, 2)
        val request = ImageUploadRequest("signature.png", Base64.getEncoder().encodeToString(image))
        val uploadUrl = gateway.url + "api/readers/SN0001/files"
        val url = NetworkUtils.uploadSignatureFromJava(uploadUrl, "ssk-1", request)
        assertEquals(gateway.url + "files/readers/SN0001/signature.png", url)
        assertArrayEquals(image, NetworkUtils.downloadFileSync(url))
        // With an empty key, the upload returns an empty string instead of a URL.
        assertEquals("", NetworkUtils.uploadSignatureFromJava(uploadUrl, "", request))
    }
}
