/*
 * Maps a main element whose div children sit directly inside it, with no wrapper element, and
 * prints by appending each div to the page in document order.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.pax.gl.page.IPage

@JacksonXmlRootElement(localName = "main")
internal class Main : Printable {
    @JacksonXmlProperty(isAttribute = true, localName = "style")
    private var style: String? = null
    /**
     * With useWrapping set to false, repeated div siblings are collected into this list.
     */
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "div")
    var divs: List<Div>? = null
    override fun appendTo(context: Context?, page: IPage?) {
        for (div in divs!!) {
            div.appendTo(context, page)
        }
    }
}
