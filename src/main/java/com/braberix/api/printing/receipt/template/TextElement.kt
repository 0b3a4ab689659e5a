/*
 * Turns element text into one page unit styled by the inherited font size, text style and
 * alignment.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText
import com.pax.gl.page.IPage
import com.pax.gl.page.IPage.ILine

internal abstract class TextElement : Element(), PrintableUnit {
    @JacksonXmlText
    var value: String? = null
    /**
     * Adds to the caller's line rather than a new one, so sibling units share that line.
     */
    override fun appendTo(context: Context?, page: IPage?, line: ILine?) {
        val unit = page!!.createUnit()
        unit.text = value
        unit.setFontSize(fontSize.fontSize)
        unit.setTextStyle(fontStyle.fontStyle)
        unit.align = textAlign
        line!!.addUnit(unit)
    }
}
