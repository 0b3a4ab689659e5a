/*
 * Holds a receipt's filename and body for upload, and renders itself as JSON through
 * ConverterUtil.
 */
package com.braberix.api.shared.networking.receiptapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.ConverterUtil

@JsonIgnoreProperties(ignoreUnknown = true)
class ReceiptUploadRequest(
    var filename: String?,
    var body: String?) {

    /**
     * Leaves both fields null.
     */
    constructor() : this(null, null)

    fun toJSON(): String {
        return ConverterUtil.convertToJSON(this)
    }
}
