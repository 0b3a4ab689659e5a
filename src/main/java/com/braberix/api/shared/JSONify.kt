package com.braberix.api.shared

/**
 * An interface implemented by classes that require conversion to JSON.
 */
interface JSONify {
    /**
     * Converts the object to JSON representation.
     */
    fun toJSON(): String {
        return ConverterUtil.convertToJSON(this)
    }
}
