/*
 * Streams each started Activity from ActivityProvider into this producer's channel while the
 * producer is active.
 */
package com.braberix.api.applicationprovider

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Activity>.listenStarted() {
    val listener = object : ActivityStartedListener {
        override fun onActivityStarted(activity: Activity) {
            offer(activity)
        }
    }
    // Registered before awaitClose suspends, so events are sent only between registration and
    // channel close.
    ActivityProvider.addStartedListener(listener)

    awaitClose {
        ActivityProvider.removeStartedListener(listener)
    }
}
