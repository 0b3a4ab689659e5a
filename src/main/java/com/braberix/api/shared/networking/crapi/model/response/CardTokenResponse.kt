/*
 * Contract for responses that expose a nullable card token. PaymentResponse implements it.
 */
package com.braberix.api.shared.networking.crapi.model.response

interface CardTokenResponse {
    var cardToken: String?
}
