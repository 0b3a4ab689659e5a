package com.braberix.api;

/**
 * Fields of the frames exchanged with the card reader: their name, length in bytes and format.
 * An index field holds the length of the field that follows it; a field read after an index has no length of its own.
 */
enum ParsingRule {
    // Transaction request
    CURRENCY_CODE(2, Formats.NUMERIC),
    TRANS_AMOUNT(4, Formats.BINARY),
    CARD_PRESENT(1, Formats.NUMERIC),
    ORIG_TRANS_ID_LENGTH(1, Formats.BINARY, true),
    ORIG_TRANS_ID(0, Formats.ALPHA),
    XML_DATA_LENGTH(2, Formats.BINARY, true),
    XML_DATA(0, Formats.ALPHA),
    // Initialisation response
    COMM_BUFFER_SIZE(2, Formats.BINARY),
    SERIAL_NUMBER(10, Formats.ALPHA),
    PUBLIC_KEY_VER(2, Formats.BINARY),
    EMV_PARAM_VER(2, Formats.BINARY),
    GENERAL_PARAM_VER(2, Formats.BINARY),
    MANUFACTURER_CODE(1, Formats.BINARY),
    MODEL_CODE(1, Formats.BINARY),
    APPLICATION_NAME(8, Formats.ALPHA),
    APPLICATION_VERSION(8, Formats.ALPHA),
    // Financial response and signature request
    FINANCIAL_STATUS(1, Formats.BINARY),
    AUTHORISED_AMOUNT(4, Formats.BINARY),
    TRANSACTION_ID_LENGTH(1, Formats.BINARY, true),
    TRANSACTION_ID(0, Formats.ALPHA),
    MERCHANT_RECEIPT_LENGTH(2, Formats.BINARY, true),
    MERCHANT_RECEIPT_DATA("MerchantReceipt", 0, Formats.ALPHA),
    CUSTOMER_RECEIPT_LENGTH(2, Formats.BINARY, true),
    CUSTOMER_RECEIPT_DATA("CustomerReceipt", 0, Formats.ALPHA),
    // XML details of most responses
    EFT_DETAIL_DATA_LENGTH(2, Formats.BINARY, true),
    EFT_DETAIL_DATA(0, Formats.ALPHA),
    // Log response
    LOGGING_INFO_LENGTH(4, Formats.BINARY, true),
    LOGGING_INFO(0, Formats.ALPHA),
    // Shared secret challenge and its response
    RANDOM_NUMBER_LENGTH(2, Formats.BINARY, true),
    Mx_INFO_LENGTH(2, Formats.BINARY, true),
    Mx_INFO_DATA(0, Formats.BINARY),
    Zx_INFO_LENGTH(2, Formats.BINARY, true),
    Zx_INFO_DATA(0, Formats.BINARY);

    private final String name;
    private final int length;
    private final Formats format;
    private final boolean index;

    ParsingRule(int length, Formats format) {
        this(null, length, format, false);
    }

    ParsingRule(int length, Formats format, boolean index) {
        this(null, length, format, index);
    }

    ParsingRule(String name, int length, Formats format) {
        this(name, length, format, false);
    }

    ParsingRule(String name, int length, Formats format, boolean index) {
        this.name = name != null ? name : name();
        this.length = length;
        this.format = format;
        this.index = index;
    }

    /**
     * @return the key of the field in the maps of parsed and built frames
     */
    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    public Formats getFormat() {
        return format;
    }

    public boolean isIndex() {
        return index;
    }
}
