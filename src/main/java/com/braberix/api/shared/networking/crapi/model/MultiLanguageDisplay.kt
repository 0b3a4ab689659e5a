package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class MultiLanguageDisplay {
    private var locale: List<String>? = null

    // Never hands out null; an unset list reads as a fresh empty one
    fun getLocale(): List<String> = if (locale != null) locale!! else ArrayList()

    fun setLocale(locale: List<String>?) {
        this.locale = locale
    }

    override fun toString(): String {
        return "MultiLanguageDisplay [locale = $locale]"
    }
}
