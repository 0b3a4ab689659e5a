package com.braberix.api.shared.networking.crapi.model

import com.braberix.api.shared.JSONify

class EmvCommonData : JSONify {

    /**
     * Account name of the merchant account
     */
    var merchantName: String? = null

    /**
     * Allocated as per the ISO 8583 standard
     */
    var merchantLocation: String? = null

    /**
     * ISO 4217 Allocated by VISA and used for routing purpose by the (ACS)
     */
    var merchantCategoryCode: String? = null

    /**
     * Allocated as per ISO 8583 standard
     */
    var merchantId: String? = null

    /**
     * Allocated terminal id between the merchant and acquirer or other payment processor
     */
    var terminalId: String? = null

    /**
     * Allocated as per the standard,"1","2" etc.
     */
    var terminalType: String? = null

    /**
     * Defines the capability that the terminal is capable of
     */
    var capability: String? = null

    /**
     * EMVCO defined additional capabilities that the terminal is capable of
     */
    var additionalCapability: String? = null

    /**
     * Transaction Currency Exponent like ,"3" "Kuwai Dinar","0""Yen"
     */
    var transCurrExp: String? = null

    /**
     * Reference Currency Exponent
     */
    var referCurrExp: String? = null

    /**
     * ISO 4217 Transaction Currency Code like 348 Hungarian forint ,"978" "Euro”
     */
    var transCurrCode:String? = null

    /**
     * Reference Currency Code
     */
    var referCurrCode:String? = null

    /**
     * ISO 3166 Merchant/Transaction Country Code like 826 "United Kingdom Of Great
     * Britain And Northern Ireland ",978 "France"
     */
    var countryCode:String? = null

    /**
     * Allocated as per theISO 8583:1993 Transaction Typestandard
     */
    var transactionType: String? = null

    /**
     * "0x01" Radio buttonwill be disabledandonline only mode of transaction .
     * "0x00" Radiobuttonwill be enabled and the merchant will decide whether he/she wishes to
     * perform the transactions in online mode only or in both online as well as offline mode.
     */
    var forceOnline:String? = null

    /**
     * 0x01 Radio button will be disabled and enable pin feature
     *
     * 0x00 Radio button will be enabled
     *
     * 0x02 Radio button will be enabled and disable pin feature
     */
    var getDataPin:String? = null

    /**
     * When PSE Select is successful do not try the list of AIDs provided by the Merchant.
     *
     * Accepted Values "1" meaning ENABLED
     *
     * "0" meaning DISABLED
     */
    var enablePseSel:String? = null

    /**
     * EMV transaction used AIP as defined by EMV specification
     *
     * ACCEPTED VALUES "1" meaning ENABLED
     *
     * "0" meaning DISABLED
     */
    var useTermAipFlag :String? = null

    /**
     * For CTLS v1.0, after the no PPSE defined by certifying body.
     */
    var termAip:String? = null

    /**
     * Bypass All chip tag checking flag.
     *
     * ACCEPTED VALUES "Y" = YES
     *
     * "N" = NO
     */
    var bypassAllFlag:String? = null

    /**
     * This flag provides support for a terminal to allow a card holder to bypass PIN
     *
     * ACCEPTED VALUES "0" = No PIN CVM
     *
     * "1" = no support bypass PIN
     *
     * "2" = support byPass PIN
     */
    var bypassPin:String? = null

    /**
     * 0x00 Radio button will be enabled.
     *
     * 0x01 Radio button will be disabled and do not save
     * transaction in batch.
     */
    var batchCapture:String? = null

    /**
     * Required by VISA contactless to allow completion of the transaction without requesting online authorization.
     *
     * ACCEPTED VALUES "0-OFF"
     *
     * "1-ON"
     */
    var adviceFlag:String? = null

    /**
     * Maximum number of retry for contactless transactions
     *
     * Note:
     *
     * This value is 1 - (N-1). So if N is 1 then the value set in this parameter should be 0.
     *
     * Maximum number of retry for contactless transactions is 0-(N-1) if N is 2 then maxnumber of retries would be 1 (for ex: tap, tap, insert chip)
     */
    var maxTriesForContactless:String? = null


    /**
     * Defines that the if contactless two successive failed/unsuccessfu l contactless tap, transaction falls back to ContactInterface
     *
     * ACCEPTED VALUES "1" meaning ENABLED
     *
     * "0" meaning DISABLED
     */
    var contactlessToContactFallbackAfterRetry:String? = null


    override fun toString(): String {
        return toJSON()
    }
}
