package com.braberix.api.shared.operations

import com.braberix.api.shared.options.Options

/**
 * Internal class: Card PAN operation
 */
class CardPanOperation(options: Options) : OperationWithoutParameters(options) {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.cardPan

}
