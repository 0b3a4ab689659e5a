/*
 * Holds the common receipt templates and skips any other element on read.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReceiptTemplates {
    var common: CommonReceipt? = null
}
