package com.braberix.api.printing.receipt

/**
 * Font styles of a receipt's text, as the printer's text style flags.
 */
enum class FontStyle(val fontStyle: Int) { NORMAL(0), BOLD(1), UNDERLINE(2), ITALIC(4) }
