/*
 * Maps a receipt body's repeated XML line elements to a list of Line.
 */
package com.braberix.api.printing.receipt

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Body {

    /**
     * Stays null when no line element is read.
     */
    @JacksonXmlProperty(localName = "line")
    var lines: List<Line>? = null
}
