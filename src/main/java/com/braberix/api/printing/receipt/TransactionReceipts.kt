package com.braberix.api.printing.receipt

/**
 * The customer's and the merchant's copy of a transaction's receipt.
 */
class TransactionReceipts {
    var customerReceipt: CustomerReceipt? = null
    var merchantReceipt: MerchantReceipt? = null
}
