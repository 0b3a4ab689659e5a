/*
 * Inline text element using TextElement's printing without changes.
 */
package com.braberix.api.printing.receipt.template

internal class Span : TextElement()
