/*
 * Contract for nodes that append a unit onto a line the caller supplies.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.pax.gl.page.IPage
import com.pax.gl.page.IPage.ILine

internal interface PrintableUnit {
  fun appendTo(context: Context?, page: IPage?, line: ILine?)
}
