/*
 * Horizontal alignment choices for a receipt block's text, without numeric codes.
 */
package com.braberix.api.printing.receipt

enum class TextAlign { LEFT, CENTER, RIGHT }
