package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.braberix.api.shared.TransactionType
import com.braberix.api.shared.options.Options

/**
 * Internal class: Base operation
 *
 */
abstract class BaseOperation(

        /**
         * Optional parameters to be used with the operation.
         *
         * @property options Optional parameters
         * @see Options
         */
        @field:JsonIgnore var options: Options) {

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    @get:JsonIgnore
    abstract val type: Operations

    /**
     * Transaction type
     *
     * @property transactionType Transaction type
     * @see TransactionType
     * @return Transaction type element
     */
    @JsonIgnore
    fun getTransactionType(): TransactionType {
        when (type) {
            Operations.sale -> return TransactionType.SALE
            Operations.saleAndTokenizeCard -> return TransactionType.SALE_AND_TOKENIZE_CARD
            Operations.refund -> return TransactionType.REFUND
            Operations.refundReversal -> return TransactionType.VOID_REFUND
            Operations.saleReversal -> return TransactionType.VOID_SALE
            Operations.preAuthorization -> return TransactionType.PRE_AUTHORIZATION
            Operations.tokenizeCard -> return TransactionType.TOKENIZE_CARD
            Operations.cardPan -> return TransactionType.CARD_PAN
            Operations.update -> return TransactionType.UPDATE
            else -> return TransactionType.UNDEFINED
        }
    }

    /**
     * Customer reference
     *
     * @return Customer reference
     */
    @get:JsonProperty("CustomerReference")
    val customerReference: String
        get() = options.customerReference

}
