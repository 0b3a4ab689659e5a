package com.braberix.api;

import com.braberix.api.shared.LogLevel;

/**
 * Logging of the interface: each message at or under the level set reaches the listeners of {@link Events.Log}.
 */
final class Logger {
    private static volatile LogLevel logLevel = HapiManager.getLogLevel();

    private Logger() {
    }

    /**
     * Sets the level of the messages that are logged.
     *
     * @param level The most detailed level logged
     */
    static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    static void Log(LogLevel level, String message) {
        if (logLevel.getLevel() < level.getLevel()) {
            return;
        }
        EventHandler.getInstance().onMessageLogged(level, message);
    }

    /**
     * Logs a message at the Debug level.
     */
    static void Log(String message) {
        Log(LogLevel.Debug, message);
    }
}
