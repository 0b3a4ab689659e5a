/*
 * Fans analytics events out to every registered provider, with the current system properties
 * attached. Both setters return the object so calls can be chained. Each track call reads the
 * properties again, drops entries whose value is null, and calls the providers in the order they
 * were registered.
 */
package com.braberix.api.shared.analytics

import com.braberix.api.shared.analytics.events.AnalyticsEvent
import com.braberix.api.shared.analytics.providers.AnalyticsProvider
import com.braberix.api.shared.analytics.providers.NoPropertiesProvider
import com.braberix.api.shared.analytics.providers.PropertiesProvider

object Analytics {
    private var systemPropertiesProvider: PropertiesProvider = NoPropertiesProvider()

    /**
     * Providers are only ever added, so registering the same one twice makes it receive each event
     * twice.
     */
    private val providers = ArrayList<AnalyticsProvider>()

    fun systemProperties(provider: PropertiesProvider): Analytics {
        systemPropertiesProvider = provider
        return this
    }

    fun provider(provider: AnalyticsProvider): Analytics {
        providers.add(provider)
        return this
    }

    fun track(event: AnalyticsEvent) {
        val systemProperties = systemPropertiesProvider
            .getProperties()
            .filterValues { it != null }

        providers.forEach { provider -> provider.track(event, systemProperties) }
    }
}
