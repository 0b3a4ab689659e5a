/*
 * Base shape of a financial transaction response read by Jackson, with unknown properties ignored.
 * Each subclass fixes the transaction type, and the shared mutable fields hold whatever the
 * payload supplies, staying null or at their defaults otherwise.
 */
package com.braberix.api.shared.networking.sdkapi.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.Util

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class SdkApiFinancialResponse {
    abstract val type: TransactionType

    /**
     * Stays 0 when the payload omits it, so a zero may mean no status was received.
     */
    var httpStatus: Int = 0
    var cardTypeName: String? = null
    var maskedCardNumber: String? = null
    var expiryDateMMYY: String? = null
    var approvalCode: String? = null
    var customerReference: String? = null
    var acquirerTid: String? = null
    var batchNumber: String? = null

    /** transaction number  */
    var transNumber: String? = null
    var f25: String? = null
    var serverDateTime: String? = null
    var terminalDateTime: String? = null
    var softwareUpdateUrl: String? = null
    var firmwareUpdateUrl: String? = null
    var configUpdateRequired: Boolean = false
    var issuerResponseText: String? = null
    var agreementNumber: String? = null
    var nonce: String? = null
    var currency: String? = null

    /**
     * True if the config flag is set or either update URL passes Util.isNotBlank.
     */
    val isUpdatePending: Boolean
        get() = (configUpdateRequired
                || Util.isNotBlank(softwareUpdateUrl)
                || Util.isNotBlank(firmwareUpdateUrl))
}
