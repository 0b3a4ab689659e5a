/*
 * Streams each paused Activity from ActivityProvider into this producer's channel while the
 * producer is active.
 */
package com.braberix.api.applicationprovider

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Activity>.listenPaused() {
    val listener = object : ActivityPausedListener {
        override fun onActivityPaused(activity: Activity) {
            offer(activity)
        }
    }
    ActivityProvider.addPausedListener(listener)

    // Suspends until close or cancellation, then unregisters this same listener instance.
    awaitClose {
        ActivityProvider.removePausedListener(listener)
    }
}
