/*
 * Holds a nullable code, PIN and name read from JSON or XML, ignoring unknown properties, with a
 * readable toString.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CodeBlock {
    var code: String? = null
    var pin: String? = null
    var name: String? = null

    override fun toString(): String {
        return "CodeBlock [code = $code, pin = $pin, name = $name]"
    }
}
