package com.braberix.api.printing.receipt

import android.content.Context
import com.braberix.api.printing.receipt.template.HtmlReceiptTemplate
import com.braberix.api.shared.ConverterUtil
import com.pax.gl.page.PaxGLPage

/**
 * A receipt's HTML and the template read from it, which lays the receipt on a printer page.
 */
open class PrintableReceipt {
    var htmlReceiptStr: String? = null
    var iPaxGLPage: PaxGLPage? = null
    var context: Context? = null
    internal var htmlReceiptTemplate: HtmlReceiptTemplate? = null

    constructor()

    @Throws(InstantiationException::class)
    constructor(htmlReceiptStr: String?) {
        loadReceiptFromString(htmlReceiptStr)
    }

    /**
     * @param html The receipt as XHTML
     * @throws InstantiationException When the HTML cannot be read as a receipt template
     */
    @Throws(InstantiationException::class)
    fun loadReceiptFromString(html: String?) {
        htmlReceiptStr = html
        htmlReceiptTemplate = ConverterUtil.getModelObjFromXml(html, HtmlReceiptTemplate::class.java)
            ?: throw InstantiationException("The receipt HTML cannot be read")
    }
}
