package com.braberix.api.shared

import com.braberix.api.shared.i18n.I18n
import com.braberix.api.shared.i18n.SupportedLocales
import java.math.BigInteger

interface PaymentProvider {
    /**
     * @param amount is the amount of the sale transaction
     * @param customParameters is a map<String, String> with custom parameters defined by the user
     */
    fun sale(amount: BigInteger, currency: Currency, customParameters: Map<String, String>?): Boolean
    fun sale(amount: BigInteger, currency: Currency, tipConfiguration: TipConfiguration,
             customParameters: Map<String, String>?): Boolean

    fun saleAndTokenizeCard(amount: BigInteger, currency: Currency, customParameters: Map<String, String>?): Boolean

    /**
     * @param originalTransactionID The original sale transactionID to refund
     */
    fun refund(amount: BigInteger, currency: Currency, originalTransactionID: String?, customParameters: Map<String, String>?): Boolean

    /**
     * @param originalTransactionID: The original sale transactionID to reverse
     * @return True if the transaction reversal was performed successfully
     */
    fun reversal(originalTransactionID: String): Boolean

    /**
     * Reverses a previous refund.
     * @param originalTransactionID The original refund transactionID to reverse
     */
    fun refundReversal(amount: BigInteger, currency: Currency, originalTransactionID: String, customParameters: Map<String, String>?): Boolean

    /**
     * Reverses a previous sale.
     * @param originalTransactionID The original sale transactionID to reverse
     */
    fun saleReversal(amount: BigInteger, currency: Currency, originalTransactionID: String, customParameters: Map<String, String>?): Boolean

    /**
     * After a signature was requested by an onscreen callback, this method will return the result back to the caller.
     * @param accepted: indicates if the signature was accepted or not
     * @return True if the request was processed.
     */
    fun signatureResult(accepted: Boolean): Boolean

    /**
     * Save the customer's card securely in the Terminal device.
     */
    fun tokenizeCard(customParameters: Map<String, String>?): Boolean
    fun saleAndTokenizeCard(amount: BigInteger, currency: Currency, tipConfiguration: TipConfiguration,
                            customParameters: Map<String, String>?): Boolean

    fun preAuthorization(amount: BigInteger, currency: Currency): Boolean

    fun preAuthorizationIncrease(amount: BigInteger, tipAmount: BigInteger?, originalTransactionID: String): Boolean

    /**
     * Captures a previously authorized transaction.
     * @param originalTransactionID The original transactionID to capture
     */
    fun capture(amount: BigInteger, tipAmount: BigInteger?, originalTransactionID: String): Boolean

    /**
     * Request the terminal to get customer's card PAN.
     * @return True if the request was processed correctly
     */
    fun cardPan(customParameters: Map<String, String>?): Boolean

    /**
     * Get the latest updates of the terminal.
     * @return True if the update was performed correctly
     */
    fun update(): Boolean

    /**
     * Orders the printer to print the passed string.
     * @param receipt: the receipt
     * @return True if the payment terminal was able to handle the printReceipt request.
     */
    fun printReceipt(receipt: String): Boolean

    fun setLocale(locale: SupportedLocales) {
        I18n.setLocale(locale.locale)
    }

    fun stopCurrentTransaction(): Boolean
}
