package com.braberix.api.shared

interface AsyncTaskCompletion {

    fun completed()

    /**
     * Called when a task failed to complete
     */
    fun failed()

}
