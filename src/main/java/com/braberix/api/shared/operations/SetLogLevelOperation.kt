/*
 * Asks for a log level change, carrying the level as text.
 */
package com.braberix.api.shared.operations

import com.braberix.api.shared.LogLevel

/** @suppress */
class SetLogLevelOperation(var logLevel: LogLevel) : OperationWithoutParameters() {

    override val type: Operations
        get() = Operations.setLogLevel

    /**
     * Returns the level value of logLevel converted to a string.
     */
    fun getData(): String {
        return logLevel.level.toString()
    }

}
