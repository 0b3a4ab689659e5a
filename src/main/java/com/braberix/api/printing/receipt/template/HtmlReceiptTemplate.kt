/*
 * Maps an XML document rooted at html onto head and body elements, ignoring unknown ones, and
 * prints it by passing the page on to the body only.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.pax.gl.page.IPage

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "html")
internal class HtmlReceiptTemplate : Element(), Printable {

    @JacksonXmlProperty(localName = "head")
    var head: Head? = null
    @JacksonXmlProperty(localName = "body")
    var body: Body? = null

    /**
     * A missing body adds nothing to the page.
     */
    override fun appendTo(context: Context?, page: IPage?) {
        body?.appendTo(context, page)
    }
}
