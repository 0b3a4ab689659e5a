/*
 * Wraps a throwable as a crash event, exposed under the "exception" key.
 */
package com.braberix.api.shared.analytics.events

class CrashEvent(var throwable: Throwable): AnalyticsEvent {

    override val collection: String
        get() = "Crash"

    override val properties: Map<String, Any>
        get() {
            // Reads throwable at call time, so reassigning it changes later results.
            return mapOf("exception" to throwable)
        }
}
