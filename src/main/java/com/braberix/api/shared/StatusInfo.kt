/*
 * Turns the attribute map a card reader reports for the running transaction into a status, a
 * translated message, a cancel flag and a device status. Each is computed once, at construction.
 */
package com.braberix.api.shared

import com.braberix.api.shared.i18n.I18n

/**
 * Status of the transaction in progress, as the card reader reports it
 *
 * @param info Attributes reported by the card reader
 */
class StatusInfo(info: Map<String, String>) {

    /**
     * Statuses a card reader reports, by their code
     */
    enum class Status(val code: Int) {
        /**
         * Fallback for any code that is missing or not listed.
         */
        Undefined(0),
        Success(1), InvalidData(2), ProcessingError(3), CommandNotAllowed(4), NotInitialised(5),
        ConnectTimeout(6), ConnectError(7), SendingError(8), ReceivingError(9), NoDataAvailable(10),
        TransNotAllowed(11), UnsupportedCurrency(12), NoHostAvailable(13), CardReaderError(14),
        /**
         * Declaration order is not numeric, with 29 and 30 placed before 19. parse matches by
         * value, so lookup does not depend on order.
         */
        CardReadingFailed(15), InvalidCard(16), InputTimeout(17), UserCancelled(18), SharedSecretInvalid(29),
        SharedSecretAuth(30), InvalidSignature(19), WaitingCard(20), CardInserted(21), ApplicationSelection(22),
        ApplicationConfirmation(23), AmountValidation(24), PinInput(25), ManualCardInput(26),
        WaitingCardRemoval(27), TipInput(28), WaitingSignature(31), WaitingHostConnect(32), WaitingHostSend(33),
        WaitingHostReceive(34), WaitingHostDisconnect(35), PinInputCompleted(36), PosCancelled(37),
        RequestInvalid(38), CardCancelled(39), CardBlocked(40), RequestAuthTimeout(41),
        RequestPaymentTimeout(42), ResponseAuthTimeout(43), ResponsePaymentTimeout(44),
        AccountTypeSelection(45),
        /**
         * Matched only when the reported text is exactly "-1".
         */
        InitialisationComplete(-1);

        companion object {
            /**
             * Compares each code's decimal text with the given string. So "05" or " 5" yields
             * Undefined rather than NotInitialised, and null yields Undefined.
             */
            @JvmStatic
            fun parse(code: String?): Status = values().firstOrNull { it.code.toString() == code } ?: Undefined
        }
    }

    val status: Status = Status.parse(info[XmlTags.StatusCode.name])

    /**
     * A missing message is passed to the translator as an empty string, never as null.
     */
    val message: String = I18n.translate(info[XmlTags.StatusMessage.name] ?: "")

    /**
     * Whether the transaction in progress may be cancelled now
     */
    val isCancelAllowed: Boolean = (info[XmlTags.CancelAllowed.name] ?: "").toBoolean()

    /**
     * Receives the whole map, so it reads its own keys from the same report.
     */
    val deviceStatus: DeviceStatus = DeviceStatus(info)

    override fun toString(): String {
        // Builds its text from the values already computed, without reading the map again.
        return "StatusInfo{status=$status, message='$message', cancelAllowed=$isCancelAllowed, deviceStatus=$deviceStatus}"
    }
}
