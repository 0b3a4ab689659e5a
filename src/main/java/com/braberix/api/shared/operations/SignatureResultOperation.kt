/*
 * Reports whether a signature was accepted, with getData returning "true" or "false".
 */
package com.braberix.api.shared.operations

/** @suppress */
class SignatureResultOperation(var accepted: Boolean) : OperationWithoutParameters() {

    override val type: Operations
        get() = Operations.signatureResult

    fun getData(): String {
        return accepted.toString()
    }

}
