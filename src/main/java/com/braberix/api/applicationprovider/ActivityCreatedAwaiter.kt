/*
 * Pushes each newly created activity into the producer's channel until the channel closes, then
 * unregisters the listener.
 */
package com.braberix.api.applicationprovider

import android.app.Activity

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Activity>.awaitCreatedActivities() {
    val listener = object : ActivityCreatedListener {
        override fun onActivityCreated(activity: Activity) {
            offer(activity)
        }
    }
    ActivityProvider.addCreatedListener(listener)
    // awaitClose suspends here; without it the producer would finish and leave the listener
    // registered.
    awaitClose { ActivityProvider.removeCreatedListener(listener) }
}
