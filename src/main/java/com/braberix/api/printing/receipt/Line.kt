/*
 * One receipt line bound to an XML "line" element: formatting and label come from attributes, the
 * text from the element body, and nested "unit" elements form the unit list; null fields are left
 * out on output and unknown input is skipped.
 */
package com.braberix.api.printing.receipt

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "line")
class Line {

    @JacksonXmlProperty(isAttribute = true)
    var font: FontSize? = null

    @JacksonXmlProperty(isAttribute = true)
    var style: FontStyle? = null

    @JacksonXmlProperty(isAttribute = true)
    var align: TextAlign? = null

    @JacksonXmlProperty(isAttribute = true)
    var separator: SeparatorStyle? = null

    /**
     * Bound to the "key" attribute, not one named "tag".
     */
    @JacksonXmlProperty(isAttribute = true, localName = "key")
    var tag: String? = null

    /**
     * The getter returns a fresh empty list when nothing is stored, so reads never yield null,
     * though the field itself can stay null.
     */
    @JacksonXmlProperty(localName = "unit")
    var unitList: List<UnitBlock>? = null
        get() = field ?: ArrayList()


    @JacksonXmlText
    var text: String? = null

    @JacksonXmlProperty(isAttribute = true)
    var label: String? = null
}
