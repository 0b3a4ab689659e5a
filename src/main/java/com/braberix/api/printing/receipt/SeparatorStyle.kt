package com.braberix.api.printing.receipt

/**
 * How a receipt line is drawn as a separator.
 */
enum class SeparatorStyle { NONE, SINGLE, DOUBLE }
