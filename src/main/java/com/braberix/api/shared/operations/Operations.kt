package com.braberix.api.shared.operations

/**
 * Internal enumeration: Operations a terminal can be asked for
 */
enum class Operations {
    sale, saleAndTokenizeCard, refund, refundReversal, saleReversal, preAuthorization, tokenizeCard, cardPan, update,
    emvReport, getLogs, setLogLevel, setParameter, signatureResult, stopCurrentTransaction, printReceipt, deleteDeviceConfig, undefined
}
