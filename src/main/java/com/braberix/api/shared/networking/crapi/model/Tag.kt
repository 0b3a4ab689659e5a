/*
 * Maps an XML tag element for Jackson. The id, content and format values are read as attributes,
 * and the element's character data goes into text. Unknown fields are skipped on read.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "tag")
class Tag : Serializable {

    @JacksonXmlProperty(isAttribute = true)
    var id: String? = null

    @JacksonXmlProperty(isAttribute = true)
    var content: String? = null

    @JacksonXmlProperty(isAttribute = true)
    var format: String? = null

    @JacksonXmlText
    var text: String? = null

    /**
     * Leaves text out, so two tags that differ only in their body print the same.
     */
    override fun toString(): String {
        return "Tag [id = $id, content = $content, format = $format]"
    }
}
