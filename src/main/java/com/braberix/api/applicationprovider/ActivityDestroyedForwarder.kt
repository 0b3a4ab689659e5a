/*
 * Pushes destroyed activities into a producer channel through a listener class that holds the
 * producer scope, registered before suspending and removed when the channel closes.
 */
package com.braberix.api.applicationprovider

import android.app.Activity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ActivityDestroyedForwarder(
    private val producerScope: ProducerScope<Activity>,
) : ActivityDestroyedListener {
    /**
     * This callback is not a suspend function, so it uses the non-suspending offer instead of
     * send.
     */
    override fun onActivityDestroyed(activity: Activity) {
        producerScope.offer(activity)
    }
}

internal suspend fun ProducerScope<Activity>.awaitDestroyedActivities() {
    val listener = ActivityDestroyedForwarder(this)
    ActivityProvider.addDestroyedListener(listener)
    awaitClose { ActivityProvider.removeDestroyedListener(listener) }
}
