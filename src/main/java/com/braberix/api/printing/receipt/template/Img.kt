/*
 * Turns a base64 data URI in src into a bitmap and adds it to the page on a new line, aligned by
 * the inherited textAlign.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.pax.gl.page.IPage
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class Img : Element(), Printable {
    @JacksonXmlProperty(isAttribute = true, localName = "src")
    var src: String? = null

    override fun appendTo(context: Context?, page: IPage?) {
        val bm = toBitmap()
        if (bm != null) {
            page?.addLine()?.addUnit(bm, textAlign)
        }
    }

    /**
     * A src that is not a base64 data URI yields a 1x1 ARGB_8888 bitmap, so a line is still added;
     * a payload that BitmapFactory cannot decode gives null, and appendTo then adds nothing.
     */
    fun toBitmap(): Bitmap? {
        val base64Img = getBase64Img()
        return if (base64Img != null) {
            val decodedString = Base64.decode(base64Img.trim { it <= ' ' }, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        } else Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    private fun getBase64Img(): String? {
        val m: Matcher = Pattern.compile("^data:image.*base64,\\s*(.*)").matcher(src)
        return if (m.matches()) m.group(1).trim { it <= ' ' } else null
    }
}
