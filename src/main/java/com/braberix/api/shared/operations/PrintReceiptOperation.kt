package com.braberix.api.shared.operations

/**
 * Internal class: Print Receipt operation
 */
class PrintReceiptOperation : OperationWithoutParameters {

    /**
     * Text data to be printed
     *
     * @property receipt Text data to be printed
     * @return Text data to be printed
     */
    var receipt: String

    /**
     * Constructor: initializes the Print Receipt operation and its arguments
     *
     * @param receipt Text data to be printed
     */
    constructor(receipt: String) : super() {
        this.receipt = receipt
    }

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.printReceipt

}
