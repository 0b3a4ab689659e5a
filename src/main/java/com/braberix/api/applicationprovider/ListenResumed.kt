/*
 * Streams each resumed Activity from ActivityProvider into this producer's channel while the
 * producer is active.
 */
package com.braberix.api.applicationprovider

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Activity>.listenResumed() {
    val listener = object : ActivityResumedListener {
        override fun onActivityResumed(activity: Activity) {
            offer(activity)
        }
    }
    ActivityProvider.addResumedListener(listener)

    // The block runs on normal close and on cancellation alike, removing the listener either way.
    awaitClose {
        ActivityProvider.removeResumedListener(listener)
    }
}
