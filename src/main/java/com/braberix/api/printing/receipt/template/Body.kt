/*
 * Prints a receipt's body by handing the page to its main section; without one, nothing is added.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.pax.gl.page.IPage

internal class Body : Element(), Printable {
    var main: Main? = null

    override fun appendTo(context: Context?, page: IPage?) {
        main?.appendTo(context, page)
    }
}
