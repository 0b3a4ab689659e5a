package com.braberix.api.shared

interface AsyncTaskWithResultCompletion<T> {

    /**
     * Called when a task has successfully completed
     *
     * @param result Return object
     */
    fun completed(result: T)

    /**
     * Called when a task failed to complete
     *
     * @param error Error explaining what went wrong.
     */
    fun failed(error: String)
}
