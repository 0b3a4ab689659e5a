package com.braberix.api.shared

/**
 * An interface that represents a typed callback.
 */
interface TypedCallback<T> {
    /**
     * Callback method for the expected [T] typed response.
     *
     * @param it the result sent as param.
     */
    fun callback(it: T)
}
