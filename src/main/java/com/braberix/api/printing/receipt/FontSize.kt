package com.braberix.api.printing.receipt

/**
 * Font sizes of a receipt's text, in the printer's font size units.
 */
enum class FontSize(val fontSize: Int) { SMALL(16), NORMAL(24), LARGE(32) }
