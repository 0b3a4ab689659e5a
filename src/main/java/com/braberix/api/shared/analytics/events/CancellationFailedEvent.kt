/*
 * Records a failed cancellation with its code, request and response text under one fixed
 * collection.
 */
package com.braberix.api.shared.analytics.events

class CancellationFailedEvent(
        val code: String,
        val request: String,
        val response: String
): AnalyticsEvent {

    override val collection: String
        get() = "failed_cancellations"

    override val properties: Map<String, Any>
        get() {
            // A new map is built from the three constructor values on each read.
            return mapOf(
                    "code" to code,
                    "request" to request,
                    "response" to response
            )
        }
}
