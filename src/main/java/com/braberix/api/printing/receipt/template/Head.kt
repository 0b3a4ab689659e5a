/*
 * Holds a receipt document's head: its style element and any repeated link elements, read without
 * a wrapper.
 */
package com.braberix.api.printing.receipt.template

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper

/**
 * Other children of the head are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal class Head {
    var style: Style? = null
    @JacksonXmlElementWrapper(useWrapping = false)
    var link: List<Link>? = null
}
