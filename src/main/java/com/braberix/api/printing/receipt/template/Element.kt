package com.braberix.api.printing.receipt.template

import com.braberix.api.printing.receipt.FontSize
import com.braberix.api.printing.receipt.FontStyle
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.pax.gl.page.IPage

/**
 * An element of the receipt's HTML. Its class attribute names its font size, font style and alignment,
 * e.g. class="large bold center"; what it does not name is normal and left-aligned.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal abstract class Element {
    @JacksonXmlProperty(isAttribute = true, localName = "class")
    var cssClass: String? = null

    val fontSize: FontSize get() = fromClass(FontSize.values()) ?: FontSize.NORMAL
    val fontStyle: FontStyle get() = fromClass(FontStyle.values()) ?: FontStyle.NORMAL
    val textAlign: IPage.EAlign get() = fromClass(IPage.EAlign.values()) ?: IPage.EAlign.LEFT

    private fun <T : Enum<T>> fromClass(values: Array<T>): T? {
        val names = cssClass?.split(' ') ?: return null
        return values.firstOrNull { value -> names.any { it.equals(value.name, ignoreCase = true) } }
    }
}
