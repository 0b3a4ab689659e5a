package com.braberix.api;

enum Formats {
    /// Numeric format.
    NUMERIC,
    /// Binary format.
    BINARY,
    /// Alpha-numeric format.
    ALPHA,
}
