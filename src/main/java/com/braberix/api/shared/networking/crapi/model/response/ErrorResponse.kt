/*
 * Error body read from an XML error element. reason and message both fall back to the translated
 * default error text, and financialStatus is derived from httpStatus through ResponseUtils.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.i18n.I18n
import com.braberix.api.shared.i18n.I18nStrings
import com.braberix.api.shared.networking.crapi.ResponseUtils
import com.braberix.api.shared.networking.crapi.model.Detail

@JacksonXmlRootElement(localName = "error")
class ErrorResponse {
    var errorGuid: String? = null
    var reason: String = ""
        get() {
            // Deserialization may leave the field null despite its type
            return field ?: I18n.translate(I18nStrings.TEXT_DEFAULT_ERROR_MSG)
        }

    /**
     * Reads repeated detail elements that sit inside a single details wrapper element.
     */
    @JacksonXmlElementWrapper(localName = "details")
    @JacksonXmlProperty(localName = "detail")
    var details: List<Detail>? = null

    var httpStatus: Int = 0

    /**
     * The name of whatever ResponseUtils.getFinancialStatus returns for httpStatus, which is 0
     * unless it has been set.
     */
    val financialStatus: String
        get() = ResponseUtils.getFinancialStatus(this.httpStatus).name

    /**
     * Takes the text of the first detail. A null or empty details list, or a null first text,
     * gives the default message instead.
     */
    val message: String
        get() = this.details?.firstOrNull()?.text ?: I18n.translate(
            key = I18nStrings.TEXT_DEFAULT_ERROR_MSG
        )

}
