package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * What the gateway reports as failed in an answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Fault {
    var code: String? = null
    var message: String? = null
}
