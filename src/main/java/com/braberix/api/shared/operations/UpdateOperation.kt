/*
 * Describes an update request that takes no parameters and is typed as update.
 */
package com.braberix.api.shared.operations

class UpdateOperation : OperationWithoutParameters() {
    override val type: Operations
        get() = Operations.update
}
