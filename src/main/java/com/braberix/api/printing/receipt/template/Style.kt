/*
 * Maps a style element, reading its type attribute and its text content.
 */
package com.braberix.api.printing.receipt.template

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

internal class Style {
    @JacksonXmlProperty(isAttribute = true, localName = "type")
    private var type: String? = null
    @JacksonXmlText
    var value: String? = null
}
