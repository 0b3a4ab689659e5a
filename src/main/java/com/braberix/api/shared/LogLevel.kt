package com.braberix.api.shared

/**
 * Levels of logging, from the least to the most detailed.
 * A message is logged when its level is at or under the level set.
 *
 * @property level Numeric level, also sent to the card reader
 */
enum class LogLevel(val level: Int) {
    Error(1), Info(2), Debug(3), Full(4), Sensitive(5)
}
