/*
 * Asks, with no parameters, for the transaction in progress to stop.
 */
package com.braberix.api.shared.operations

/** @suppress */
class StopCurrentTransactionOperation : OperationWithoutParameters() {

    override val type: Operations
        get() = Operations.stopCurrentTransaction
}
