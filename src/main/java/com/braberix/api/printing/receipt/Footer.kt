/*
 * Maps a receipt footer from XML: an optional signature plus repeated line elements.
 */
package com.braberix.api.printing.receipt

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Footer {

    var signature: String? = null

    /**
     * Each "line" element becomes one Line entry.
     */
    @JacksonXmlProperty(localName = "line")
    var lines: List<Line>? = null
}
