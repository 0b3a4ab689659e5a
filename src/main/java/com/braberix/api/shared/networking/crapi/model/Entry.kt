package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A custom field of an answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Entry {
    var key: String? = null
    var value: String? = null
}
