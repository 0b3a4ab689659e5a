/*
 * Offers map helpers: a lookup that falls back to a default, and an insert that skips null values.
 */
package com.braberix.api.shared

object MapCompat {
    /**
     * Java 7 compatible version of Map :: getOrDefault(key, defaultValue)
     */
    @JvmStatic
    fun <K, V> getOrDefault(map: Map<K, V?>, key: K, defaultValue: V): V =
        when {
            // A key stored with a null value also gives the default, so the map {a=null} with key
            // a returns defaultValue.
            map[key] == null -> defaultValue
            map.containsKey(key) -> map[key]!!
            else -> defaultValue
        }

    @JvmStatic
    fun <K, V> addIfNotNull(map: MutableMap<K, V>, key: K, value: V?) = map.apply {
        value?.let {
            put(key, it)
        }
    }
}
