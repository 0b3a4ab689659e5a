/*
 * Holds fields shared by every response: two timestamps cut to the datePattern length, a list of
 * key/value custom fields with lookup by key, and f25.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.braberix.api.shared.networking.crapi.model.Entry

@JsonIgnoreProperties(ignoreUnknown = true)
open class BaseResponse {

    /**
     * The getter keeps at most the first 14 characters, so a 17-character value loses its last
     * three, and shorter values come back unchanged.
     */
    var serverDateTime: String? = null
        get() = field?.take(datePattern.length)

    var terminalDateTime: String? = null
        get() = field?.take(datePattern.length)

    /**
     * Read from a customFields wrapper of repeated entry elements, and empty when absent.
     */
    @JacksonXmlElementWrapper(localName = "customFields")
    @JacksonXmlProperty(localName = "entry")
    var customFields: List<Entry> = ArrayList()

    var f25: String? = null


    /**
     * The first matching entry wins, and a missing key yields an empty string rather than null.
     */
    fun getCustomFieldByKey(key: String): String {
        return customFields.firstOrNull { key == it.key }?.value ?: ""
    }

    companion object {
        /**
         * Within this class, only its length is used.
         */
        const val datePattern = "yyyyMMddHHmmss"
    }

}
