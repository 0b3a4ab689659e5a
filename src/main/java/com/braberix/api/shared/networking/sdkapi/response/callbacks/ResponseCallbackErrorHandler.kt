/*
 * Turns SDK API financial outcomes into TransactionResult objects and hands each to
 * EventHandler.endOfTransaction with a new Device. error builds a failed result from a message.
 * success maps status, currency, amounts, identifiers, card details and timestamp from the
 * response, then raises update notices if the response flags a pending update.
 * shouldAutoCancelOnResponse separately sorts HTTP codes into those that call for automatic
 * cancellation and those that do not.
 */
package com.braberix.api.shared.networking.sdkapi.response.callbacks

import com.braberix.api.shared.CardEntryType
import com.braberix.api.shared.Currency
import com.braberix.api.shared.Device
import com.braberix.api.shared.EventHandler
import com.braberix.api.shared.FinancialStatus
import com.braberix.api.shared.TransactionResult
import com.braberix.api.shared.TransactionResultFactory
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.Util
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationCaptureResponse
import com.braberix.api.shared.networking.sdkapi.response.PreAuthorizationIncreaseResponse
import com.braberix.api.shared.networking.sdkapi.response.ReversalResponse
import com.braberix.api.shared.networking.sdkapi.response.SdkApiFinancialResponse

import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date

interface ResponseCallbackErrorHandler {

    /**
     * The message is built with a string template, so a null error reads as "null"; the result is
     * tagged with the original GUID and type before delivery.
     */
    fun error(error: String?, originalGuid: String, type: TransactionType) {
        TransactionResultFactory.failedTransactionResultWithErrorMessage("Transaction failed, error: $error")
            .also { it.originalEFTTransactionID = originalGuid; it.type = type }
            .also { EventHandler.getInstance().endOfTransaction(it, Device()) }
    }

    /**
     * Every response is delivered whatever its status; subtype-specific fields are set only for
     * capture, increase and reversal responses and keep their defaults otherwise.
     */
    fun success(response: SdkApiFinancialResponse, type: TransactionType) {
        // Only 200 is authorised and only 403 declined, so 201 or 500 both become UNDEFINED.
        val status = when (response.httpStatus) {
            200 -> FinancialStatus.AUTHORISED
            403 -> FinancialStatus.DECLINED // and other statuses?
            else -> FinancialStatus.UNDEFINED
        }
        TransactionResult().also {
            it.finStatus = status
            it.type = type
            it.customerReference = response.customerReference ?: ""
            // A numeric code such as "978" goes to the Int overload and text such as "EUR" to the
            // String one; a missing currency becomes "0", and any exception yields
            // Currency.Unknown.
            it.currency = try {
                val currencyValue = response.currency ?: "0"
                if (currencyValue.toIntOrNull() != null) Currency.parse(currencyValue.toInt())
                else Currency.parse(currencyValue)
                 // try to parse the value if possible
            } catch (exception: Exception) {
                Currency.Unknown // default to unknown if for some reason it fails
            }
            // Currency must already be set, because each branch formats its amounts with the
            // currency's alpha code.
            when (response) {
                is PreAuthorizationCaptureResponse ->  {
                    it.totalAmount = BigInteger(Util.formatAmountForTransactionResult(response.capturedAmount, it.currency.getAlpha()))
                    it.tipAmount = BigInteger(Util.formatAmountForTransactionResult(response.tipAmount, it.currency.getAlpha()))
                    it.transactionID = response.preAuthorizationCaptureGuid ?: ""
                    it.originalEFTTransactionID =  response.preAuthorizationGuid ?: ""
                    it.eftTransactionID = response.preAuthorizationCaptureGuid ?: ""
                }
                is PreAuthorizationIncreaseResponse -> {
                    it.totalAmount = BigInteger(Util.formatAmountForTransactionResult(response.increaseAmount, it.currency.getAlpha()))
                    it.tipAmount = BigInteger(Util.formatAmountForTransactionResult(response.tipAmount, it.currency.getAlpha()))
                    it.transactionID = response.preAuthIncreaseGuid ?: ""
                    it.originalEFTTransactionID = response.preAuthorizationGuid ?: ""
                    it.eftTransactionID = response.preAuthIncreaseGuid ?: ""
                }
                is ReversalResponse -> {
                    it.totalAmount = BigInteger(Util.formatAmountForTransactionResult(response.amount, it.currency.getAlpha()))
                    // Reversals prefer the authorization GUID and fall back to the reversal GUID,
                    // but the EFT transaction ID uses only the authorization GUID and is empty
                    // without it.
                    it.transactionID = if (response.authorizationGuid != null) {
                        response.authorizationGuid ?: ""
                    } else {
                        response.reversalGuid ?: ""
                    };
                    it.originalEFTTransactionID = response.originalGuid ?: ""
                    it.eftTransactionID = response.authorizationGuid ?: ""
                }
            }

            // Expects fourteen digits, year first down to seconds; a null or unparseable value
            // falls back to the current time.
            it.eftTimestamp = try {
                SimpleDateFormat("yyyyMMddHHmmss").parse(response.serverDateTime)
            } catch (e: Exception) { Date() }
            it.maskedCardNumber = response.maskedCardNumber ?: ""
            it.cardEntryType = CardEntryType.parse(response.cardTypeName ?: "")
            it.cardSchemeName = response.cardTypeName ?: ""
            it.expiryDateMMYY = response.expiryDateMMYY ?: ""
            it.authorisationCode = response.approvalCode ?: ""
            it.statusMessage = response.issuerResponseText ?: ""
        }.also { EventHandler.getInstance().endOfTransaction(it, Device()) }

        // Update notices are raised only after the result has been delivered.
        if(response.isUpdatePending){
            handleUpdateScenarios(response)
        }
    }

    /**
     * The checks are independent, so one response can raise a config update and both URL notices;
     * a null response raises nothing.
     */
    fun handleUpdateScenarios(response: SdkApiFinancialResponse?) {
        val eventHandler = EventHandler.getInstance()
        if (response?.configUpdateRequired == true) {
            eventHandler.configUpdateRequired()
        }
        // Blank URLs are skipped; the empty fallback below only satisfies the nullable type.
        if (!response?.softwareUpdateUrl.isNullOrBlank()) {
            val url = response?.softwareUpdateUrl ?: ""
            eventHandler.softwareUpdateRequired(url)
        }
        if (!response?.firmwareUpdateUrl.isNullOrBlank()) {
            val url = response?.firmwareUpdateUrl ?: ""
            eventHandler.softwareUpdateRequired(url)
        }
    }

    /**
     * Codes 0 to 399 and 400, 403, 408 and 503 return false; anything else, including negatives,
     * returns true, so 404 or 500 auto-cancels but 503 does not.
     */
    fun shouldAutoCancelOnResponse(code: Int): Boolean {
        if (code >= 0 && code < 400) return false // Successful Financial Response
        return when (code) {
            400 -> false //Bad Request
            403 -> false //Forbidden
            408 -> false //Request Timeout
            503 -> false //Service Unavailable
            else -> {
                true // Anything that falls into this category is a failed financial response
            }
        }
    }
}
