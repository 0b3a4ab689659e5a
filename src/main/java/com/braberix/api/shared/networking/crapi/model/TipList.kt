/*
 * Holds TipBlock entries, and its getter never returns null.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TipList {

    var tipBlock: List<TipBlock>? = null
        get() {
            // The new empty list is not stored, so items added to it are lost.
            return field ?: ArrayList<TipBlock>()
        }
}
