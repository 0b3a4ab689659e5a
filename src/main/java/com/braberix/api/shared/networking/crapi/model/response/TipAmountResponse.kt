/*
 * Lets any response type expose a nullable, writable tipAmount string.
 */
package com.braberix.api.shared.networking.crapi.model.response

interface TipAmountResponse {
    var tipAmount: String?
}
