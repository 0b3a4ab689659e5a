package com.braberix.api.shared.networking.receiptapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.ConverterUtil

@JsonIgnoreProperties(ignoreUnknown = true)
class ReceiptUploadResponse {

    var statusCode: String? = null

    var body: ReceiptUploadResponseBody = ReceiptUploadResponseBody()

    // The body may arrive as a JSON string; fall back to an empty body when it cannot be parsed
    fun setBody(body: String) {
        this.body = ConverterUtil.getModelObjectFromJSON(body, ReceiptUploadResponseBody::class.java)
            ?: ReceiptUploadResponseBody()
    }
}
