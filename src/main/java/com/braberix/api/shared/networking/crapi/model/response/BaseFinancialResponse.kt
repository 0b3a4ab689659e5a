/*
 * Adds issuer, acquirer, card and HTTP-status data common to financial replies on top of
 * BaseResponse. It derives a status label from the stored HTTP code.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.networking.crapi.ResponseUtils
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class BaseFinancialResponse : BaseResponse(), Serializable {

    /**
     * Stays 0 until it is set, and that 0 is still passed to ResponseUtils by getFinancialStatus.
     */
    var httpStatus: Int = 0

    var issuerResponseText: String? = null

    var issuerResponseCode: String? = null
    var nonce: String? = null

    var acquirerMid: String? = null

    var acquirerTid: String? = null

    var maskedCardNumber: String? = null

    var expiryDateMMYY: String? = null

    var agreementNumber: String? = null

    var cardTypeName: String? = null

    var customerReference: String? = null


    /**
     * Returns the name of the status that ResponseUtils derives from httpStatus, as a string.
     */
    fun getFinancialStatus() = ResponseUtils.getFinancialStatus(httpStatus).name

}
