/*
 * Supplies a map of named property values when asked.
 */
package com.braberix.api.shared.analytics.providers

interface PropertiesProvider {
    fun getProperties(): Map<String, Any>
}
