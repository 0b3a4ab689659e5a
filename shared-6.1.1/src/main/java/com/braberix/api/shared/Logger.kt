/*
 * Funnels every log call into one synchronized method that passes qualifying messages to the
 * EventHandler singleton's onMessageLogged callback, while the level-named helpers only convert
 * their argument with toString and choose a level.
 */
package com.braberix.api.shared

object Logger {

    var logLevel: LogLevel = LogLevel.Info
        set(logLevel) {
            // The change is announced before the new level is stored.
            log(LogLevel.Info, "Setting the logging level of SDK to $logLevel")
            field = logLevel
        }

    @Synchronized
    fun log(level: LogLevel, message: String): Unit = when (logLevel.level >= level.level) {
        true -> EventHandler.getInstance().onMessageLogged(level, message)
        else -> Unit
    }

    @Synchronized
    fun log(level: LogLevel, obj: Any) {
        log(level, obj.toString())
    }

    @Synchronized
    fun error(obj: Any) = log(LogLevel.Error, obj.toString())

    @Synchronized
    fun info(obj: Any) = log(LogLevel.Info, obj.toString())

    @Synchronized
    fun full(obj: Any) = log(LogLevel.Full, obj.toString())

    @Synchronized
    fun debug(obj: Any) = log(LogLevel.Debug, obj.toString())

    @Synchronized
    fun sensitive(obj: Any) = log(LogLevel.Sensitive, obj.toString())
}
