/*
 * Maps an XML emv element to a list of templates plus the element's own text content.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JacksonXmlRootElement(localName = "emv")
class Emv {
    var template: List<Template>? = null

    @JacksonXmlText
    var text: String? = null

    override fun toString(): String {
        // Only the template list appears in the string form, and the text is left out.
        return "Emv [template = $template]"
    }
}
