package com.braberix.api.shared.options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Transaction bypass options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class BypassOptions : MerchantAuthOptions() {
    /**
     * Indicates that the PIN should be bypassed.
     */
    @Suppress("UNUSED")
    var pinBypass: Boolean = false

    /**
     * Indicates that the signature should be bypassed.
     */
    @Suppress("UNUSED")
    var signatureBypass: Boolean = false
}
