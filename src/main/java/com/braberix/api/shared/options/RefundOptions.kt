package com.braberix.api.shared.options

/**
 * Refund transaction options.
 */
class RefundOptions : BypassOptions()
