/*
 * Exposes a flow of nullable activities as a flow of non-null ones by collecting the source
 * through an anonymous collector each time downstream collects.
 */
package com.braberix.api.applicationprovider

import android.app.Activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityNotNullFlow(
    private val flow: Flow<Activity?>,
) : Flow<Activity> {
    /**
     * Each collect starts a fresh collection of the source, so no state is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Activity>) {
        // Forward only the non-null activities downstream
        flow.collect(object : FlowCollector<Activity?> {
            override suspend fun emit(value: Activity?) {
                if (value != null) {
                    collector.emit(value)
                }
            }
        })
    }
}
