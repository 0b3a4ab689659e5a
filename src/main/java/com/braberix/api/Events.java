package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.DeviceStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;
import com.braberix.api.shared.TypeOfResult;

import java.util.List;

/**
 * Listener interfaces for events delivered by the SDK.
 */
public class Events {

    /**
     * Required Events.
     */
    public interface Required {
        /**
         * This method is called when the signature of the card holder is required.
         * This method is called from a worker thread.
         *
         * @param request the signature request.
         * @param device  the device that is responsible for this event.
         */
        void signatureRequired(SignatureRequest request, Device device);

        /**
         * This method is called at the end of a transaction.
         * This method is called from a worker thread.
         *
         * @param result the result of the transaction.
         * @param device the device that is responsible for this event.
         */
        void endOfTransaction(TransactionResult result, Device device);

        /**
         * This method is called once the discovery of devices has been finished.
         * This method is called from a worker thread.
         *
         * @param devices a list of devices which were found
         */
        void deviceDiscoveryFinished(List<Device> devices);
    }

    /**
     * Result Events e.g. for use with hold or deferred processing of transactions.
     */
    public interface PendingResults {
        /**
         * This method is called if there are pending results on the payment terminal.
         * This method is called from a worker thread.
         *
         * @param device the device that is responsible for this event
         */
        void pendingTransactionResult(Device device);

        /**
         * This method is called once the transaction result has been retrieved from the payment terminal.
         * This method is called from a worker thread.
         *
         * @param transactionResult the transactions results
         * @param device            the device that is responsible for this event
         */
        void transactionResultReady(TransactionResult transactionResult, Device device);
    }

    /**
     * Report Events.
     */
    public interface ReportResult {
        /**
         * This event is called when a result is reported by the device.
         * This method is called from a worker thread.
         *
         * @param type     the type of result which is being reported
         * @param result   the result which is being reported
         * @param status   the current device status
         * @param deviceId the device that is responsible for this event
         */
        void reportResult(TypeOfResult type, String result, DeviceStatus status, Device deviceId);
    }

    /**
     * Status Events.
     */
    public interface Status {
        /**
         * This method is called when the device changes its connection status.
         * This method is called from a worker thread.
         *
         * @param status the current connection status
         * @param device the device that is responsible for this event
         */
        void connectionStatusChanged(ConnectionStatus status, Device device);

        /**
         * This method is called when the transaction status is updated.
         * This method is called from a worker thread.
         *
         * @param statusInfo the transaction status
         * @param device     the device that is responsible for this event
         */
        void currentTransactionStatus(StatusInfo statusInfo, Device device);
    }

    /**
     * Log Events.
     */
    public interface Log {
        /**
         * This method is called when the device logs are ready.
         * This method is called from a worker thread.
         *
         * @param logs   the device logs
         * @param device the device that is responsible for this event
         */
        void deviceLogsReady(String logs, Device device);

        /**
         * Called used to notify listeners about the logging information.
         * This method is called from a worker thread.
         *
         * @param level   the current log-level of the message.
         * @param message Description of the logging message
         */
        void onMessageLogged(LogLevel level, String message);
    }
}
