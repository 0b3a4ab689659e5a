/*
 * Streams each destroyed Activity from ActivityProvider into this producer's channel while the
 * producer is active.
 */
package com.braberix.api.applicationprovider

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Activity>.listenDestroyed() {
    val listener = object : ActivityDestroyedListener {
        override fun onActivityDestroyed(activity: Activity) {
            // offer never suspends the callback; if the channel has no room, the activity is
            // dropped.
            offer(activity)
        }
    }
    ActivityProvider.addDestroyedListener(listener)

    awaitClose {
        ActivityProvider.removeDestroyedListener(listener)
    }
}
