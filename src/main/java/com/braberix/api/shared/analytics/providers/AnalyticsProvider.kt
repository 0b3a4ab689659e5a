/*
 * The contract for sinks that receive an event together with shared default properties.
 */
package com.braberix.api.shared.analytics.providers

import com.braberix.api.shared.analytics.events.AnalyticsEvent

interface AnalyticsProvider {

    fun track(event: AnalyticsEvent, defaultProperties: Map<String, Any>)
}
