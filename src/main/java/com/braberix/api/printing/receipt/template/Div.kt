package com.braberix.api.printing.receipt.template

import android.content.Context
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.pax.gl.page.IPage

/**
 * A block of the receipt: its paragraphs, spans and labels are printed on one line, then its images and the
 * blocks inside it.
 */
internal class Div : Element(), Printable {
    @JacksonXmlElementWrapper(useWrapping = false)
    var p: List<Paragraph>? = null
    @JacksonXmlElementWrapper(useWrapping = false)
    var span: List<Span>? = null
    @JacksonXmlElementWrapper(useWrapping = false)
    var label: List<Label>? = null
    @JacksonXmlElementWrapper(useWrapping = false)
    var img: List<Img>? = null
    @JacksonXmlElementWrapper(useWrapping = false)
    var div: List<Div>? = null

    override fun appendTo(context: Context?, page: IPage?) {
        val texts = listOfNotNull(p, span, label).flatten()
        if (texts.isNotEmpty()) {
            val line = page?.addLine()
            texts.forEach { it.appendTo(context, page, line) }
        }
        img?.forEach { it.appendTo(context, page) }
        div?.forEach { it.appendTo(context, page) }
    }
}
