/*
 * Maps an XML detail element, with its id read from an attribute and its text from the element
 * content, skipping unknown properties.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JacksonXmlRootElement(localName = "detail")
@JsonIgnoreProperties(ignoreUnknown = true)
class Detail {
    @JacksonXmlProperty(isAttribute = true)
    var id: String? = null

    @JacksonXmlText
    var text: String? = null

    override fun toString(): String {
        // Text is left out of the string form, so only the id shows.
        return "Detail [id = $id]"
    }
}
