/*
 * Supplies no properties: each call returns a new empty map.
 */
package com.braberix.api.shared.analytics.providers

import java.util.HashMap

class NoPropertiesProvider : PropertiesProvider {
    override fun getProperties(): Map<String, String> = HashMap()
}
