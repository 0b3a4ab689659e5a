package com.braberix.api.shared.options

import com.braberix.api.shared.Currency

/**
 * Report.
 */
class ReportConfiguration(
    var currency: Currency,                              // Report currency
    var startDate: String,                               // Transactions start date
    var endDate: String,                                 // Transactions end date
    var timeZone: String,                                // Timezone
    var terminalSerialNumber: List<String>? = null       // List of terminal serial numbers
) {
    constructor() : this(Currency.Unknown, "", "", "")
}
