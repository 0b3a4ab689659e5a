/*
 * Builds a signature request from a string map by reading the merchant receipt and a whole-number
 * timeout.
 */
package com.braberix.api.shared

class SignatureRequest(request: Map<String, String>) {
    val timeout: Int
    var merchantReceipt: String

    init {
        merchantReceipt = MapCompat.getOrDefault(request, XmlTags.MerchantReceipt.name, "")
        // Timeout text that is not a whole number, such as "abc", makes toInt throw, so the
        // timeout becomes 0.
        timeout = try {
            val time = MapCompat.getOrDefault(request, XmlTags.timeout.name, "")
            time.toInt()
        } catch (ex: Exception) {
            0
        }
    }
}
