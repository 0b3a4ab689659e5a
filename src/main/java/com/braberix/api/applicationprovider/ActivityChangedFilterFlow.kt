/*
 * Wraps a flow of activity-and-state values, and on each collect routes the source through a
 * collector that keeps only resumed entries.
 */
package com.braberix.api.applicationprovider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityChangedFilterFlow(
    private val flow: Flow<ActivityAndState>,
) : Flow<ActivityAndState> {
    override suspend fun collect(collector: FlowCollector<ActivityAndState>) {
        flow.collect(ActivityChangedFilterCollector(collector))
    }
}
