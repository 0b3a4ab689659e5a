package com.braberix.api.shared.networking.crapi.model

/**
 * Base of the requests sent to the gateway.
 */
open class BaseRequest
