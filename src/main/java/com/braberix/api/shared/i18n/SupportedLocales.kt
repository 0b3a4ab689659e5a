package com.braberix.api.shared.i18n

import java.util.Locale

/**
 * Locales the API has texts for
 */
enum class SupportedLocales(val locale: Locale) {
    en_US(Locale.US)
}
