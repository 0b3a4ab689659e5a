/*
 * Holds a merchant receipt and a customer receipt together; both can be reassigned.
 */
package com.braberix.api.shared

class ReceiptsContainer(var merchantReceipt: String, var customerReceipt: String)
