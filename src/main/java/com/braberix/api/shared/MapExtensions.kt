/*
 * Extension that puts the pair only when value is non-null.
 */
package com.braberix.api.shared

fun <K, V> MutableMap<K, V>.addIfNotNull(key: K, value: V?) {
   value?.let { put(key, it) }
}
