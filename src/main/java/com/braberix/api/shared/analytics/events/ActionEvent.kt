/*
 * Builds an action event whose properties are added one key at a time.
 */
package com.braberix.api.shared.analytics.events

class ActionEvent @JvmOverloads constructor(action: String): AnalyticsEvent {

    /**
     * For example, action "login" gives collection "action_login".
     */
    override val collection: String = "action_$action"
    override val properties: MutableMap<String, Any> = hashMapOf()

    fun property(key: String, value: Any?) {
        if (value != null) // null values are not stored
            properties[key] = value
    }
}
