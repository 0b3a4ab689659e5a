package com.braberix.api.shared

import com.braberix.api.shared.i18n.SupportedLocales
import java.math.BigInteger

class Events {
    /**
     * A listener interface. All listener interfaces that can notify about the required user interactions (signature, device discovery) should extend this interface.
     */
    interface Required: SignatureRequired, EndOfTransaction, DeviceDiscoveryFinished, PendingResults

    /**
     * A listener interface. Classes that implement this interface will be notified when the signature is required.
     */
    interface SignatureRequired{
        /**
         * Called to notify the implementing class that the signature of the payment is required
         * @param request Object that contains all the data required for the signature (Card details, token, amount, date,...).
         * @param device The connected device that is actually handling the signature.
         */
        fun signatureRequired(request: SignatureRequest, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified when a transaction starts.
     */
    interface TransactionStarted {
        /**
         * Called when transaction starts.
         * @param type [TransactionType] of transaction initiated.
         * @param amount The transaction amount
         * @param currency The transaction currency.
         */
        fun transactionStarted(type: TransactionType, amount: BigInteger, currency: Currency)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified when transaction ends.
     */
    interface EndOfTransaction{
        /**
         * Called after the transaction is completed.
         * @param result Contains the information about the full transaction.
         * @param device Refers to the selected PoI that performed the transaction.
         */
        fun endOfTransaction(result: TransactionResult, device: Device)
    }

    interface MessageHandling {
        /**
         * If [Transaction.setTransactionFlowHandling] is set to Client.Manually you will receive this callback whenever you have to show an interactive message to the user. Depending on the message dismissible value how show this message, duration value indicates how long the user must read the message.
         * @param message Description of the message to be shown.
         * @param dismissible Indicates if the message requires interaction or it just a notification.
         * @param duration How long must the message be shown.
         */
        fun showMessage(message: String, dismissible: Boolean, duration: Int)

        /**
         * If [Transaction.setTransactionFlowHandling] is set to Client.Manually you will receive this callback when you have to hide a messages that was shown with [showMessage].
         * @param message Description of the message to be shown.
         */
        fun hideMessage(message: String)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified when the connected devices have been discovered.
     */
    interface DeviceDiscoveryFinished{
        /**
         * Called as soon as the device discovery is finished.
         * @param devices List of devices found.
         */
        fun deviceDiscoveryFinished(devices: List<Device>)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified when messages are logged, and device logs are ready.
     */
    interface Log: DeviceLogsReady, OnMessageLogged

    /**
     * A listener interface. Classes that implement this interface will be notified when internal logs are ready to be read.
     */
    interface DeviceLogsReady {
        fun deviceLogsReady(logs: String, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified when a message is logged in the SDK.
     */
    interface OnMessageLogged {
        /**
         * Called as message in the SDK is logged.
         * @param level The level of the logged message.
         * @param message The message that was logged.
         */
        fun onMessageLogged(level: LogLevel, message: String)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified of the changes in Hardware, Connection, Network and Current transaction status of the connected device.
     */
    interface Status: ConnectionStatusChanged, HardwareStatusChanged, CurrentTransactionStatus, NetworkStatusChanged

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the status of the connection with the selected PoI changes.
     */
    interface ConnectionStatusChanged {
        /**
         * Called when the status of the connection with the PoI changes.
         * @param status [ConnectionStatus] of current connection.
         * @param device Device connected.
         */
        fun connectionStatusChanged(status: ConnectionStatus, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the Network status of the PoI changes.
     */
    interface NetworkStatusChanged {
        fun networkStatusChanged(networkStatus: NetworkStatus, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the Hardware status of the PoI changes.
     */
    interface HardwareStatusChanged {
        /**
         * This is just to notify the app that there are hardware status changes.
         * @param status [HardwareStatus] indicates the status of the hardware: on, off or not responding.
         * @param hardware [ConnectionMethod] that indicates the type of connection that is sending this status changes.
         */
        fun hardwareStatusChanged(status: HardwareStatus, hardware: ConnectionMethod)
    }
    /**
     * A listener interface. Classes that implement this interface will be notified as soon the status of the current ongoing transaction changes.
     */
    interface CurrentTransactionStatus {
        fun currentTransactionStatus(info: StatusInfo, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the Payment Provider result is available.
     */
    interface PendingResults: TransactionResultReady

    /**
     * A listener interface. This interface contains the callback that will be notified when transaction results are ready.
     * Classes that implement this interface will be notified when the [TransactionResult] is ready.
     */
    interface TransactionResultReady{
        fun transactionResultReady(transactionResult: TransactionResult, device: Device)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the report result is available.
     */
    interface ReportResult {
        /**
         * Called as the result of a report is available.
         * @param type Type of report result.
         * @param report Report result.
         * @param status [DeviceStatus] of last finished operation.
         * @param device Device involved.
         */
        fun reportResult(type: TypeOfResult, report: String, status: DeviceStatus, device: Device)
    }

    /**
     * A listener interface. Callback to asynchronously receive server authentication result.
     */
    interface AuthStatus {
        /**
         * Called when the authentication is completed.
         * @param authStatus [AuthenticationResponse] object representing the result of the authentication.
         */
        fun authStatus(authStatus: AuthenticationResponse)
    }

    /**
     * A listener interface. Callback to inform about current card language.
     */
    interface CardLanguage {
        /**
         * Called with the current language set in the card.
         * @param locale [SupportedLocales] representing the current card language.
         */
        fun cardLanguage(locale: SupportedLocales)
    }

    /**
     * A listener interface. Classes that implement this interface will be notified as soon the printing result is available.
     */
    interface PrinterEvents {
        /**
         * This is to notify the app that a add transaction receipt has failed.
         * @param error A object identifying the printing error.
         */
        fun printError(error: PrintError)

        /**
         * This is to notify the app that the current add transaction receipt has been printed.
         */
        fun printSuccess()
    }

    /**
     * A listener interface. Classes that implement this interface will be notified
     * on the required, log, status, pending results and report events.
     */
    interface Basic: Required, Log, Status, PendingResults, ReportResult

    interface All: Required, Log, Status, PendingResults, ReportResult, PrinterEvents, TransactionStarted, MessageHandling

    interface PaymentProvider: SignatureRequired, EndOfTransaction, OnMessageLogged, CurrentTransactionStatus
}
