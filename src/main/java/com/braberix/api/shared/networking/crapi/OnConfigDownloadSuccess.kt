package com.braberix.api.shared.networking.crapi

/**
 * The CR API client's delegate: gives the client's timeout and receives the configuration the gateway sends.
 */
interface OnConfigDownloadSuccess {
    /** Seconds to wait for connecting to, writing to and reading from the gateway */
    val responseTimeout: String

    /** @param config The configuration as XML */
    fun onConfigDownloadSuccess(config: String)
}
