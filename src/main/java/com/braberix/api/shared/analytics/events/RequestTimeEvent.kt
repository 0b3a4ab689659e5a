/*
 * Reports timing for one request: elapsed time from nanosecond stamps and the send-to-receive span
 * from millisecond stamps.
 */
package com.braberix.api.shared.analytics.events

import kotlin.math.roundToInt

class RequestTimeEvent(
        val url: String,
        val code: Int,
        val startTime: Long,
        val endTime: Long,
        val sentRequestAtMillis: Long,
        val receivedResponseAtMillis: Long
): AnalyticsEvent {

    override val collection: String
        get() = "request_time"

    /**
     * For example, start 0 and end 2,600,000 ns give 2.6 ms, rounded to an elapsed value of 3.
     */
    override val properties: Map<String, Any>
        get() {
            // start and end times are in nanoseconds; elapsed is reported in milliseconds
            val elapsed = ((endTime - startTime) / 1000000.0).roundToInt()
            // Already in milliseconds, so no conversion is needed; sent 1000 and received 1250
            // give 250.
            val requestTime = receivedResponseAtMillis - sentRequestAtMillis
            return mapOf(
                    "url" to url,
                    "code" to code,
                    "elapsed" to elapsed,
                    "requestTime" to requestTime
            )
        }
}
