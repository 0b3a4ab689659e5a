package com.braberix.api.shared.i18n

import java.math.BigDecimal
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * Translates the API's texts and formats amounts, dates and times for the locale set
 */
object I18n {

    var locale: Locale = Locale.getDefault()
        private set

    val language: String
        get() = locale.language

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    @JvmStatic
    fun setLanguage(language: String?) {
        if (!language.isNullOrBlank()) locale = stringToLocale(language)
    }

    @JvmStatic
    fun stringToLocale(value: String): Locale = Locale.forLanguageTag(value.replace('_', '-'))

    @JvmStatic
    fun translate(key: I18nStrings): String = key.text

    /**
     * @return The text of the key, or the key itself when it names no text
     */
    @JvmStatic
    fun translate(key: String): String = I18nStrings.values().firstOrNull { it.name == key }?.text ?: key

    @JvmStatic
    fun translate(key: String, language: String): String = translate(key, stringToLocale(language))

    @JvmStatic
    fun translate(key: String, locale: Locale): String = translate(key)

    /**
     * @return The text of the key, or the key in upper case when it names no text
     */
    @JvmStatic
    fun translateText(key: String): String = I18nStrings.values().firstOrNull { it.name == key }?.text ?: key.uppercase(Locale.getDefault())

    @JvmStatic
    fun translateText(key: String, language: String): String = translateText(key)

    @JvmStatic
    fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(date)

    @JvmStatic
    fun formatTime(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date)

    /**
     * @param amount Amount with a decimal point
     * @param currencyCode ISO 4217 alphabetic code
     * @return The amount with the currency's symbol, as the locale writes it
     */
    @JvmStatic
    fun formatCurrencyCodeUsingLocale(amount: String, currencyCode: String, locale: Locale): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.currency = java.util.Currency.getInstance(currencyCode)
        return format.format(BigDecimal(amount))
    }
}
