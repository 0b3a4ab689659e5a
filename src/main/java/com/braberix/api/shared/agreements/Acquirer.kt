package com.braberix.api.shared.agreements

/**
 * An acquirer, known to the gateway by its tag
 */
data class Acquirer(val tag: String)
