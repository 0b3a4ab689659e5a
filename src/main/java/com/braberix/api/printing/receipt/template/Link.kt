/*
 * Maps a link element's rel and href attributes; being neither Printable nor PrintableUnit, it
 * prints nothing itself.
 */
package com.braberix.api.printing.receipt.template

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "link")
internal class Link {
    @JacksonXmlProperty(isAttribute = true)
    var rel: String? = null
    @JacksonXmlProperty(isAttribute = true)
    var href: String? = null
}
