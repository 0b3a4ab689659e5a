/*
 * Holds one CA public key read from a capublickey element, with every field kept as a raw string.
 * toString prints all six fields and shows unset ones as "null".
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "capublickey")
class CaPublicKey {
    var expiryDate: String? = null

    var index: String? = null

    var sha1hash: String? = null

    var rid: String? = null

    var modulus: String? = null

    var exponent: String? = null
    override fun toString(): String {
        return "CaPublicKey [expiryDate = " + expiryDate + ", " +
                "index = " + index + ", " +
                "sha1hash = " + sha1hash + ", " +
                "rid = " + rid + ", " +
                "modulus = " + modulus + ", " +
                "exponent = " + exponent + "]"
    }
}
