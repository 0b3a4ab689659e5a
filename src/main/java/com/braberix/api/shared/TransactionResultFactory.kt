/*
 * Builds TransactionResult objects, either preset failure or printer results, or a full result
 * decoded from a map of string fields keyed by XmlTags names. The card reader failure helpers and
 * the printer failure helper all go through failedTransactionResultWithErrorMessage, which sets
 * FAILED status and puts one message into both the status and error text.
 * getTransactionResultFromTransaction first drops blank entries, then fills each field with a
 * default when its key is absent. It parses amounts, currency, timestamp and enum values, and
 * hands balance decoding to readBalance. The object holds no state, so its methods can be called
 * in any order.
 */
package com.braberix.api.shared

import com.braberix.api.shared.i18n.I18n
import com.braberix.api.shared.i18n.I18nStrings
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

object TransactionResultFactory {

    @JvmStatic
    fun tamperedCardReader(): TransactionResult {
        val cardReaderNotValidated = "Card reader failed authentication! Please contact the card reader distributor"
        return failedTransactionResultWithErrorMessage(cardReaderNotValidated)
    }

    @JvmStatic
    fun invalidSSResult(): TransactionResult {
        val sdkNotValidated = "We failed card reader authentication. Please check the shared secret in use."
        return failedTransactionResultWithErrorMessage(sdkNotValidated)
    }

    @JvmStatic
    fun invalidFinResponse(): TransactionResult {
        val sdkInvResponse = "Invalid response from card reader. Please check the card reader for issues."
        return failedTransactionResultWithErrorMessage(sdkInvResponse)
    }

    @JvmStatic
    fun failedTransactionResultWithErrorMessage(error: String?): TransactionResult {
        val result = TransactionResult()
        result.finStatus = FinancialStatus.FAILED
        // A null error makes both messages the translated default error text, but an empty string
        // is kept as it is.
        result.statusMessage = error ?: I18n.translate(I18nStrings.TEXT_DEFAULT_ERROR_MSG)
        result.errorMessage = error ?: I18n.translate(I18nStrings.TEXT_DEFAULT_ERROR_MSG)
        return result
    }

    @JvmStatic
    fun failedTransactionResultPrinterErrorMessage(): TransactionResult {
        val transactionResult = failedTransactionResultWithErrorMessage(I18n.translate(I18nStrings.RECEIPT_PRINTING_NOK))
        // Marks the failure as a receipt printing result, while the other fields keep the defaults
        // set by TransactionResult.
        transactionResult.type = TransactionType.PRINT_RECEIPT

        return transactionResult
    }

    @JvmStatic
    fun printerSuccessTransactionResult(): TransactionResult {
        val result = TransactionResult()
        result.statusMessage = I18n.translate(I18nStrings.RECEIPT_PRINTING_OK)
        result.finStatus = FinancialStatus.PROCESSED
        result.type = TransactionType.PRINT_RECEIPT
        return result
    }

    @JvmStatic
    fun getTransactionResultFromTransaction(transactionResult: Map<String, String>): TransactionResult {
        // Because null and blank values are removed, every later `?:` fallback also covers keys
        // that are present but blank. For example, a TotalAmount of " " becomes "0" instead of
        // reaching the BigInteger parser.
        val transaction = transactionResult.filter { it.value.isNullOrBlank() == false }

        val result = TransactionResult()

        result.cardLanguagePreference = transaction[XmlTags.cardLanguagePreference.name] ?: ""

        // When a card language preference is present, both messages are translated into that
        // language. Otherwise the single-argument translate is used. A missing message is passed
        // to translate as an empty string.
        if (result.cardLanguagePreference.isNotBlank()) {
            result.statusMessage = I18n.translate(transaction[XmlTags.StatusMessage.name] ?: "", result.cardLanguagePreference)
            result.errorMessage = I18n.translate(transaction[XmlTags.ErrorMessage.name] ?: "", result.cardLanguagePreference)
        } else {
            result.statusMessage = I18n.translate(transaction[XmlTags.StatusMessage.name] ?: "")
            result.errorMessage = I18n.translate(transaction[XmlTags.ErrorMessage.name] ?: "")
        }


        result.type = TransactionType.parse(transaction[XmlTags.TransactionType.name])
        result.finStatus = FinancialStatus.parse(transaction[XmlTags.FinancialStatus.name])
        // Amounts must be whole-number strings. Text such as "12.50" makes BigInteger throw
        // NumberFormatException out of this method, because only the currency and timestamp
        // parsing are wrapped in try.
        result.totalAmount = BigInteger(transaction[XmlTags.TotalAmount.name] ?: "0")

        // tipAmount takes priority over GratuityAmount, and zero is used when neither key is
        // present.
        result.tipAmount = BigInteger(
                transaction[XmlTags.tipAmount.name]
                        ?: transaction[XmlTags.GratuityAmount.name] ?: "0"
        )

        try {
            // A missing currency becomes "0". A digit string goes to the Int overload of
            // Currency.parse and any other text goes to the String overload. An exception from
            // either one gives Currency.Unknown.
            val value = transaction[XmlTags.Currency.name] ?: "0"
            val currencyCode = value.toIntOrNull()

            if (currencyCode != null) {
                result.currency = Currency.parse(currencyCode)
            } else {
                result.currency = Currency.parse(value)
            }
        } catch (e: Exception) {
            result.currency = Currency.Unknown
        }

        result.transactionID = transaction[XmlTags.TransactionID.name] ?: ""
        // When EFTTransactionID is absent, the CardTokenizationGuid value is used in its place.
        result.eftTransactionID = transaction[XmlTags.EFTTransactionID.name] ?: transaction[XmlTags.CardTokenizationGuid.name] ?: ""
        result.originalEFTTransactionID = transaction[XmlTags.OriginalEFTTransactionID.name] ?: ""

        try {
            // The expected pattern is fourteen digits, from year down to second. A missing key
            // passes null to parse, and that throws just as malformed text does, so both cases end
            // with the current time.
            result.eftTimestamp = SimpleDateFormat("yyyyMMddHHmmss").parse(transaction[XmlTags.EFTTimestamp.name])
        } catch (e: Exception) {
            result.eftTimestamp = Date()
        }

        result.authorisationCode = transaction[XmlTags.AuthorisationCode.name] ?: ""
        result.verificationMethod = VerificationMethod.parse(transaction[XmlTags.CvmType.name] ?: "")
        result.cardEntryType = CardEntryType.parse(transaction[XmlTags.CardEntryType.name] ?: "")
        result.cardSchemeName = transaction[XmlTags.CardSchemeName.name] ?: ""
        result.customerReference = transaction[XmlTags.CustomerReference.name] ?: ""
        result.budgetNumber = transaction[XmlTags.BudgetNumber.name] ?: ""
        // This is true only for "true" in any letter case. An absent key or any other text gives
        // false.
        result.recoveredTransaction = (transaction[XmlTags.RecoveredTransaction.name] ?: "").toBoolean()
        result.cardTypeId = transaction[XmlTags.CardTypeId.name] ?: ""
        result.merchantReceipt = transaction[XmlTags.MerchantReceipt.name] ?: ""
        result.customerReceipt = transaction[XmlTags.CustomerReceipt.name] ?: ""
        result.tenderType = TenderType.parse(transaction[XmlTags.tenderType.name] ?: "")
        result.issuerResponseCode = transaction[XmlTags.issuerResponseCode.name] ?: ""
        result.paymentScenario = PaymentScenario.parse(transaction[XmlTags.paymentScenario.name] ?: "")
        // DeviceStatus gets the filtered map, so it never sees blank entries.
        result.deviceStatus = DeviceStatus(transaction)
        result.chipTransactionReport = transaction[XmlTags.ChipTransactionReport.name] ?: ""
        result.dueAmount = BigInteger(transaction[XmlTags.DueAmount.name] ?: "0")
        result.balance = readBalance(transaction)
        result.cardToken = transaction[XmlTags.CardToken.name] ?: ""
        result.expiryDateMMYY = transaction[XmlTags.ExpiryDateMMYY.name] ?: ""
        result.maskedCardNumber = transaction[XmlTags.MaskedCardNumber.name] ?: ""
        result.unMaskedPan = transaction[XmlTags.UnMaskedPan.name] ?: ""
        result.merchantName = transaction[XmlTags.merchantName.name] ?: ""
        result.merchantAddress = transaction[XmlTags.merchantAddress.name] ?: ""
        result.signatureUrl = transaction[XmlTags.signatureUrl.name] ?: ""
        result.tid = transaction[XmlTags.tid.name] ?: ""
        result.mid = transaction[XmlTags.mid.name] ?: ""
        result.tvr = transaction[XmlTags.tvr.name] ?: ""
        result.aid = transaction[XmlTags.aid.name] ?: ""
        result.iad = transaction[XmlTags.iad.name] ?: ""
        result.arc = transaction[XmlTags.arc.name] ?: ""
        result.tsi = transaction[XmlTags.tsi.name] ?: ""
        result.rrn = transaction[XmlTags.RRN.name] ?: ""
        result.requestedAmount = BigInteger(transaction[XmlTags.RequestedAmount.name] ?: "0")
        return result

    }

    /**
     * Returns null unless there is a nonzero amount and a currency that does not parse to
     * Currency.Unknown. Both values are parsed before these checks, so a non-numeric BalanceAmount
     * throws instead of returning null.
     */
    private fun readBalance(transaction: Map<String, String>): Balance? {
        val balanceAmount = BigInteger(transaction[XmlTags.BalanceAmount.name] ?: "0")
        val balanceCurrency = Currency.parse(transaction[XmlTags.BalanceCurrency.name] ?: "")
        val signStr = transaction[XmlTags.BalanceSign.name]

        if (balanceAmount == BigInteger.ZERO) return null
        if (balanceCurrency == Currency.Unknown) return null

        // Only the first character of BalanceSign is kept, so "-x" gives '-'. A missing or blank
        // sign uses the code of POSITIVE_SIGN.
        val sign = when {
            signStr.isNullOrBlank() -> BalanceSign.POSITIVE_SIGN.code
            else -> signStr[0]
        }
        return Balance(balanceAmount, balanceCurrency, sign)
    }
}
