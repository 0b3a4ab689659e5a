package com.braberix.api;

import com.braberix.api.shared.LogLevel;

/**
 * Settings shared by every {@link Hapi}.
 */
public class HapiManager {
    /**
     * The connection manager of the last {@link Hapi} created.
     */
    static ConnectionManager connectionManager;

    /**
     * The log level of the interface, also sent to each card reader when it connects.
     */
    public static LogLevel logLevel = LogLevel.Info;

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Settings of the communication with the card readers.
     */
    public static class Settings {
        /**
         * How many times a message is offered to a card reader that is busy or still connecting, 300 ms apart.
         */
        public static int SendToDeviceMaxAttempts = 10;

        /**
         * Whether a transaction result left on the card reader is fetched as soon as it connects, instead of
         * reporting it through {@link Events.PendingResults#pendingTransactionResult}.
         */
        public static boolean autoRecoverTransactionResult = false;
    }
}
