/*
 * Mutable holder for a payment transaction's outcome: status and type enums, amounts as
 * BigInteger, identifiers, card data, receipts and per-locale messages. Every field starts at an
 * empty string, zero, an UNDEFINED-style enum value or a fresh object, so callers set only what
 * they know. The one derived value is the tip percentage, and the text form is the JSON produced
 * through JSONify.
 */
package com.braberix.api.shared

import com.braberix.api.shared.i18n.SupportedLocales

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import java.util.HashMap

class TransactionResult : JSONify {
    companion object {
        const val EMPTY = ""
        const val ZERO = "0"
    }

    var statusMessage: String = EMPTY
    /**
     * Starts empty; entries are keyed by locale next to the single statusMessage string.
     */
    var multiLanguageStatusMessages: MutableMap<SupportedLocales, String> = HashMap()
    var type: TransactionType = TransactionType.UNDEFINED
    var finStatus: FinancialStatus = FinancialStatus.UNDEFINED
    var totalAmount: BigInteger = BigInteger.ZERO
    var requestedAmount: BigInteger = BigInteger.ZERO
    var tipAmount: BigInteger = BigInteger.ZERO

    // Tip measured against the total amount without the tip
    fun getTipPercentage(): Double {
        // The base excludes the tip: total 1100 with tip 100 gives base 1000. If the tip equals
        // the total, the base is zero and the result rests on Util.getPercentage.
        val divider = BigDecimal(totalAmount).subtract(BigDecimal(tipAmount))
        return Util.getPercentage(divider, BigDecimal(tipAmount))
    }

    var currency = Currency.Unknown
    var transactionID: String = EMPTY
    var eftTransactionID: String = EMPTY
    var originalEFTTransactionID: String = EMPTY
    /**
     * Defaults to the moment the object is created.
     */
    var eftTimestamp = Date()
    var authorisationCode: String = EMPTY
    var verificationMethod: VerificationMethod = VerificationMethod.UNDEFINED
    var cardEntryType: CardEntryType = CardEntryType.UNDEFINED
    var cardSchemeName: String = EMPTY
    var errorMessage: String = EMPTY
    var multiLanguageErrorMessages: MutableMap<SupportedLocales, String> = HashMap()
    var customerReference: String = EMPTY
    var budgetNumber: String = EMPTY
    var recoveredTransaction = false
    var cardTypeId: String = EMPTY
    var merchantReceipt = EMPTY
    var customerReceipt: String = EMPTY
    var tenderType: TenderType = TenderType.NOT_SET
    var issuerResponseCode: String = EMPTY
    var paymentScenario: PaymentScenario = PaymentScenario.UNKNOWN
    var deviceStatus: DeviceStatus = DeviceStatus()
    var chipTransactionReport: String = EMPTY
    var dueAmount: BigInteger = BigInteger.ZERO
    /**
     * Nullable, but a new result starts with a fresh Balance instead of null.
     */
    var balance: Balance? = Balance()
    var cardToken: String = ""
    var expiryDateMMYY: String = ""
    var maskedCardNumber: String = ""
    var unMaskedPan: String = ""
    var merchantName: String = ""
    var merchantAddress: String = ""
    var signatureUrl: String = ""
    var tid: String = ""
    var mid: String = ""
    var tvr: String = ""
    var aid: String = ""
    var iad: String = ""
    var arc: String = ""
    var tsi: String = ""
    var rrn: String = ""
    var cardLanguagePreference: String = ""

    override fun toString(): String {
        // String conversion of a result yields its JSON form.
        return toJSON()
    }

    override fun toJSON(): String {
        // Uses the JSONify default serialization.
        return super.toJSON()
    }
}
