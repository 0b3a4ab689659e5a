/*
 * Maps each constant to the tag string used in SDK messages, and getTag returns it. In every
 * constant here the tag text is exactly the constant's name, case included (timeout, aid and tvr
 * stay lower-case). The result-map builders in Util use these tags as map keys.
 */
package com.braberix.api.shared;

/**
 * Enum of XML tags used in SDK messages
 * <p/>
 * Each constant has a tag value that represents the XML tag used in messages
 */
public enum XmlTags {
    TransactionType("TransactionType"),
    FinancialStatus("FinancialStatus"),
    RequestedAmount("RequestedAmount"),
    GratuityAmount("GratuityAmount"),
    GratuityPercentage("GratuityPercentage"),
    TotalAmount("TotalAmount"),
    Currency("Currency"),
    TransactionID("TransactionID"),
    EFTTransactionID("EFTTransactionID"),
    OriginalEFTTransactionID("OriginalEFTTransactionID"),
    EFTTimestamp("EFTTimestamp"),
    AuthorisationCode("AuthorisationCode"),
    CVM("CVM"),
    CardEntryType("CardEntryType"),
    CardSchemeName("CardSchemeName"),
    CancelAllowed("CancelAllowed"),
    StatusCode("StatusCode"),
    StatusMessage("StatusMessage"),
    SerialNumber("SerialNumber"),
    BatteryStatus("BatteryStatus"),
    BatterymV("BatterymV"),
    BatteryCharging("BatteryCharging"),
    ExternalPower("ExternalPower"),
    ApplicationName("ApplicationName"),
    ApplicationVersion("ApplicationVersion"),
    BluetoothName("BluetoothName"),
    ErrorMessage("ErrorMessage"),
    CustomerReference("CustomerReference"),
    BudgetNumber("BudgetNumber"),
    /**
     * Unlike most entries, this name and tag start in lower case; both are written exactly as
     * listed.
     */
    timeout("timeout"),
    RecoveredTransaction("RecoveredTransaction"),
    CardTypeId("CardTypeId"),
    ChipTransactionReport("ChipTransactionReport"),
    DueAmount("DueAmount"),
    BalanceAmount("BalanceAmount"),
    BalanceCurrency("BalanceCurrency"),
    BalanceSign("BalanceSign"),
    CardToken("CardToken"),
    CardTokenizationGuid("CardTokenizationGuid"),
    CustomerReceipt("CustomerReceipt"),
    CvmType("CvmType"),
    EMVConfigurationParam("EMVConfigurationParam"),
    ExpiryDateMMYY("ExpiryDateMMYY"),
    MaskedCardNumber("MaskedCardNumber"),
    MerchantReceipt("MerchantReceipt"),
    Name("Name"),
    RRN("RRN"),
    UnMaskedPan("UnMaskedPan"),
    aid("aid"),
    arc("arc"),
    cardLanguagePreference("cardLanguagePreference"),
    getReport("getReport"),
    iad("iad"),
    issuerResponseCode("issuerResponseCode"),
    merchantAddress("merchantAddress"),
    merchantName("merchantName"),
    mid("mid"),
    paymentScenario("paymentScenario"),
    signatureUrl("signatureUrl"),
    tenderType("tenderType"),
    tid("tid"),
    tipAmount("tipAmount"),
    tsi("tsi"),
    tvr("tvr");


    /**
     * Set once in the constructor and never changed afterwards.
     */
    private String tag;

    XmlTags(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the string as written in the constant's declaration, which keeps its case as listed.
     */
    public String getTag() {
        return tag;
    }
}
