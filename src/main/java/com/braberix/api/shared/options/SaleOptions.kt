package com.braberix.api.shared.options

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.braberix.api.shared.TipConfiguration

/**
 * Sale transaction options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class SaleOptions : BypassOptions() {
    /**
     * Tip configuration of the sale.
     */
    @Suppress("UNUSED")
    var tipConfiguration: TipConfiguration? = null

    /**
     * Budget number of the sale.
     */
    @Suppress("UNUSED")
    var budgetNumber: String? = null
}
