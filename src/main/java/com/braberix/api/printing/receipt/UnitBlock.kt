/*
 * Maps one XML element of a receipt line. Font, style and align are read from attributes, the
 * element's own character content becomes text, and unrecognised attributes are ignored rather
 * than failing the read.
 */
package com.braberix.api.printing.receipt

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * A part of a receipt line with its own text format.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UnitBlock {

    @JacksonXmlProperty(isAttribute = true)
    var font: FontSize? = null

    @JacksonXmlProperty(isAttribute = true)
    var style: FontStyle? = null

    @JacksonXmlProperty(isAttribute = true)
    var align: TextAlign? = null

    /**
     * Left null when the element has no character content.
     */
    @JacksonXmlText
    var text: String? = null
}
