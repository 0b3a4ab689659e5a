package com.braberix.api.shared

/**
 * Types of transaction handled by the API
 */
enum class TransactionType {
    UNDEFINED, SALE, REFUND, VOID_SALE, VOID_REFUND, REVERSAL, PRE_AUTHORIZATION, PRE_AUTHORIZATION_INCREASE,
    PRE_AUTHORIZATION_CAPTURE, TIP_ADJUSTMENT, SALE_AND_TOKENIZE_CARD, TOKENIZE_CARD, CARD_PAN, UPDATE, PRINT_RECEIPT;

    companion object {
        /**
         * @return The type named by the value in any case, or UNDEFINED
         */
        @JvmStatic
        fun parse(value: String?): TransactionType =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
