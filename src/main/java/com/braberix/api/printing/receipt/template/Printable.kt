/*
 * Contract for template nodes that append themselves to a whole page.
 */
package com.braberix.api.printing.receipt.template

import android.content.Context
import com.pax.gl.page.IPage

internal interface Printable {
  fun appendTo(context: Context?, page: IPage?)
}
