/*
 * A function object that maps an activity-and-state value to its name.
 */
package com.braberix.api.applicationprovider

internal object ActivityNameSelector : (ActivityAndState) -> String {

    override fun invoke(activityAndState: ActivityAndState): String {
        return activityAndState.name
    }
}
