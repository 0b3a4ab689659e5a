/*
 * Holds currency formatting fields as nullable strings read from JSON or XML, and toString renders
 * the block through JSONify's toJSON.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Currency
import com.braberix.api.shared.JSONify

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "currencyBlock")
class CurrencyBlock : JSONify {
    var abbreviation: String? = null
    var abbrevPos: String? = null
    var code: String? = null
    var decimalDigits: String? = null
    var decimalSep: String? = null
    var name: String? = null
    var thousandSep: String? = null
    var blockNo: String? = null

    /**
     * Only name is used; the !! throws if name is null.
     */
    fun toCurrency(): Currency {
        return Currency.parse(name!!)
    }

    override fun toString(): String {
        return toJSON()
    }
}
