/*
 * Implements AsyncTaskCompletion with completion and failure callbacks that do nothing.
 */
package com.braberix.api.shared

class EmptyAsyncTaskCompletion : AsyncTaskCompletion {

    override fun completed() {}

    override fun failed() {}
}
