/*
 * Returns its mutable internal map directly, so entries added later show through.
 */
package com.braberix.api.shared.analytics.providers

class SimplePropertiesProvider : PropertiesProvider {
    val internal: MutableMap<String, String> = hashMapOf()

    override fun getProperties(): Map<String, String> = internal
}
