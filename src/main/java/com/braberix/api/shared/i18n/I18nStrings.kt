/*
 * English texts of the API, each under the constant whose name is its key. I18n.translate and
 * translateText match a key string against these names exactly and case-sensitively, so renaming a
 * constant changes the key every caller must pass. An unmatched key comes back as itself or, from
 * translateText, in upper case. Only the text, never the name, is what callers get back.
 */
package com.braberix.api.shared.i18n

/**
 * Texts of the API, by their key, in English
 */
enum class I18nStrings(val text: String) {
    ACCOUNT_TYPE_I18N("Account type"),
    AID_I18N("AID"),
    ARC_I18N("ARC"),
    AUTH_CODE_I18N("Auth code"),
    CARD_NUMBER_I18N("Card number"),
    CVM_I18N("CVM"),
    DUE_AMOUNT_I18N("Due amount"),
    EMV_DETAILS_I18N("EMV details"),
    ENTRY_I18N("Entry"),
    IAD_I18N("IAD"),
    MID_I18N("MID"),
    RRN_I18N("RRN"),
    TENDER_TYPE_I18N("Tender type"),
    TID_I18N("TID"),
    TSI_I18N("TSI"),
    TVR_I18N("TVR"),
    EX_CONNECTION("Connection error"),
    EX_ENCODING("Encoding error"),
    EX_HTTP_CONNECTION("HTTP connection error"),
    EX_HTTP_CONNECTION_TIMEOUT("HTTP connection timeout"),
    EX_HTTP_SOCKET_TIMEOUT("HTTP socket timeout"),
    EX_UNKNOWN("Unknown error"),
    EX_UNKNOWN_HOST("Unknown host"),
    AMOUNT_LABEL("Amount"),
    CUSTOMER_COPY("Customer copy"),
    MERCHANT_COPY("Merchant copy"),
    PIN_VERIFIED("PIN verified"),
    RECEIPT_PRINTING_NOK("Receipt printing failed"),
    RECEIPT_PRINTING_OK("Receipt printed"),
    TEXT_DEFAULT_ERROR_MSG("An error occurred"),
    TIP_AMOUNT_LABEL("Tip"),
    TOTAL_AMOUNT_LABEL("Total"),
    VOID("Void")
}
