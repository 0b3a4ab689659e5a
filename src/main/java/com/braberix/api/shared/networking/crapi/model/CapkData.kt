/*
 * Carries one CA public key record as raw strings, filled either by Jackson from an E2 element or
 * tag by tag in CAPKPackage. The annotation fixes rId's element name as written.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

class CapkData {
    @JacksonXmlProperty(localName = "rId")
    var rId: String? = null

    var keyId: String? = null

    var hashInd: String? = null

    var arithInd: String? = null

    var modulLen: String? = null

    var modul: String? = null

    var exponentLen: String? = null

    var exponent: String? = null

    var expDate: String? = null

    var checksum: String? = null



}
