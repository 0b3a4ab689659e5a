/*
 * Base class for the SDK API requests, holding the shared secret and a timestamp.
 */
package com.braberix.api.shared.networking.sdkapi.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.braberix.api.shared.Util

@JsonInclude(JsonInclude.Include.NON_EMPTY)
open class SdkApiRequest(protected val sharedSecret: String) {
    var timestamp: String

    init {
        // Stamped once when the object is built; later changes need a reassignment.
        timestamp = Util.getFormattedNowDate()
    }
}
