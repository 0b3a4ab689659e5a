package com.braberix.api.shared

/**
 * Currencies by their ISO 4217 alphabetic code; the numeric code and the number of fraction digits come from
 * [java.util.Currency]. Unknown stands for a currency that could not be read.
 */
enum class Currency {
    Unknown, AED, AFN, ALL, AMD, ANG, AOA, ARS, AUD, AWG, AZN, BAM, BBD, BDT, BGN, BHD, BIF, BMD, BND, BOB, BOV,
    BRL, BSD, BTN, BWP, BYN, BZD, CAD, CDF, CHE, CHF, CHW, CLF, CLP, CNY, COP, COU, CRC, CUP, CVE, CZK, DJF, DKK,
    DOP, DZD, EGP, ERN, ETB, EUR, FJD, FKP, GBP, GEL, GHS, GIP, GMD, GNF, GTQ, GYD, HKD, HNL, HTG, HUF, IDR, ILS,
    INR, IQD, IRR, ISK, JMD, JOD, JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD, KZT, LAK, LBP, LKR, LRD, LSL, LYD,
    MAD, MDL, MGA, MKD, MMK, MNT, MOP, MRU, MUR, MVR, MWK, MXN, MXV, MYR, MZN, NAD, NGN, NIO, NOK, NPR, NZD, OMR,
    PAB, PEN, PGK, PHP, PKR, PLN, PYG, QAR, RON, RSD, RUB, RWF, SAR, SBD, SCR, SDG, SEK, SGD, SHP, SLE, SOS, SRD,
    SSP, STN, SVC, SYP, SZL, THB, TJS, TMT, TND, TOP, TRY, TTD, TWD, TZS, UAH, UGX, USD, USN, UYI, UYU, UZS, VED,
    VES, VND, VUV, WST, XAF, XCD, XCG, XOF, XPF, YER, ZAR, ZMW, ZWG;

    private val iso: java.util.Currency?
        get() = if (this == Unknown) null else java.util.Currency.getInstance(name)

    /**
     * Number of digits after the decimal point
     */
    val fractionDigits: Int
        get() = iso?.defaultFractionDigits ?: 0

    /**
     * ISO 4217 numeric code as the card reader takes it: four digits, zero-padded
     */
    val sendableCurrencyCode: String
        get() = String.format("%04d", iso?.numericCode ?: 0)

    /**
     * @return ISO 4217 alphabetic code
     */
    fun getAlpha(): String = name

    companion object {
        /**
         * @return The currency with the ISO 4217 numeric code, or Unknown
         */
        @JvmStatic
        fun parse(numericCode: Int): Currency = values().firstOrNull { it.iso?.numericCode == numericCode } ?: Unknown

        /**
         * @return The currency with the ISO 4217 alphabetic code in any case, or Unknown
         */
        @JvmStatic
        fun parse(alpha: String): Currency = values().firstOrNull { it.name.equals(alpha, ignoreCase = true) } ?: Unknown
    }
}
