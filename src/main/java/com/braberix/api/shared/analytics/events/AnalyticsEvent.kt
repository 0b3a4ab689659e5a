/*
 * The common shape of an event; the default data getter returns a new Date, the current time, on
 * each read.
 */
package com.braberix.api.shared.analytics.events

import java.util.Date

interface AnalyticsEvent {

    val collection: String
    val properties: Map<String, Any>
    val data: Date get() = Date()
}
