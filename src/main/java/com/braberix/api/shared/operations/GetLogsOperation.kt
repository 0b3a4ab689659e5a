package com.braberix.api.shared.operations

/**
 * Internal class: Get Logs operation
 */
class GetLogsOperation : OperationWithoutParameters() {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.getLogs

}
