package com.braberix.api.shared

object Logger {
    private var currentLogLevel = LogLevel.Info

    @Synchronized
    fun log(level: LogLevel, message: String) {
        if (currentLogLevel.level < level.level) return
        EventHandler.getInstance().onMessageLogged(level, message)
    }

    @Synchronized
    fun log(level: LogLevel, obj: Any) {
        log(level, obj.toString())
    }

    /**
     * Sets the log level used in the API.
     * The setter can be used to set a up log level that decides what kind of information should be logged for
     * debugging. This method can be set at any time and will affect logging.
     * @param logLevel The log level to set the SDK.
     */
    fun setLogLevel(logLevel: LogLevel) {
        log(LogLevel.Info, "Setting the logging level of SDK to $logLevel")
        this.currentLogLevel = logLevel
    }

    /**
     * Returns the current log level.
     * @return The current log level.
     */
    @JvmName("getLogLevel")
    fun getLogLevel(): LogLevel = currentLogLevel

    @Synchronized
    fun error(obj: Any){
        log(LogLevel.Error, obj.toString())
    }

    @Synchronized
    fun info(obj: Any){
        log(LogLevel.Info, obj.toString())
    }

    @Synchronized
    fun full(obj: Any){
        log(LogLevel.Full, obj.toString())
    }

    @Synchronized
    fun debug(obj: Any){
        log(LogLevel.Debug, obj.toString())
    }

    @Synchronized
    fun sensitive(obj: Any){
        log(LogLevel.Sensitive, obj.toString())
    }
}
