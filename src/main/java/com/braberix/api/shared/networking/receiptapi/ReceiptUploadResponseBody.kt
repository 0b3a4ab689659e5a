/*
 * Holds the file value from a receipt upload response and ignores unknown properties.
 */
package com.braberix.api.shared.networking.receiptapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReceiptUploadResponseBody {

    var file: String = ""
}
