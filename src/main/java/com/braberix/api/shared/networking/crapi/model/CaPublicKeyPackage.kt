/*
 * Wraps a capublickeypackage root that holds a list of CaPublicKey entries, and the list is null
 * until set.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "capublickeypackage")
class CaPublicKeyPackage {
    var capublickey: List<CaPublicKey>? = null
}
