/*
 * Forwards downstream only values whose state is RESUME.
 */
package com.braberix.api.applicationprovider

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityChangedFilterCollector(
    private val collector: FlowCollector<ActivityAndState>,
) : FlowCollector<ActivityAndState> {
    override suspend fun emit(value: ActivityAndState) {
        // Every other state is dropped without notice, so collectors see resume events only.
        if (value.state == ActivityState.RESUME) {
            collector.emit(value)
        }
    }
}
