package com.braberix.api.shared

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Utility functions used internally by the API
 */
object Util {

    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(value: String?): Boolean = !value.isNullOrBlank()

    /**
     * @return value as a percentage of base, or 0 when base is zero
     */
    @JvmStatic
    fun getPercentage(base: BigDecimal, value: BigDecimal): Double =
        if (base.signum() == 0) 0.0 else value.multiply(BigDecimal(100)).divide(base, 2, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun getFormattedNowDate(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())

    @JvmStatic
    fun getFormattedNowDateMillis(): String = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())

    /**
     * @return Whether a flag such as "1", "true", "Y" or "yes" is set
     */
    @JvmStatic
    fun stringFlagToBoolean(flag: String?): Boolean = flag?.trim()?.lowercase() in setOf("1", "true", "y", "yes")

    /**
     * @return The text without CDATA section markers
     */
    @JvmStatic
    fun cleanCDataString(text: String): String = text.replace("<![CDATA[", "").replace("]]>", "")

    /**
     * Turns an amount with a decimal point (e.g. 10.50) into the smallest units of the currency (1050).
     *
     * @param amount Amount with a decimal point
     * @param alpha ISO 4217 alphabetic code of the currency
     * @return The amount in the smallest units of the currency, "0" when there is none
     */
    @JvmStatic
    fun formatAmountForTransactionResult(amount: String?, alpha: String): String {
        if (amount.isNullOrBlank()) return "0"
        return BigDecimal(amount.trim()).movePointRight(Currency.parse(alpha).fractionDigits)
            .setScale(0, RoundingMode.HALF_UP).toPlainString()
    }
}
