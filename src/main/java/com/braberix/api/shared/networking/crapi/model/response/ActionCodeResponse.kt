/*
 * Lets response classes share one nullable, mutable action-code property.
 */
package com.braberix.api.shared.networking.crapi.model.response

interface ActionCodeResponse {
    var actionCode: String?
}
