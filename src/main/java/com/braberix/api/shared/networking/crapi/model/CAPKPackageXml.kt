/*
 * Serves as the CAPKPackage XML root and binds each E2 element to a CapkData in e2s.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonMerge
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "CAPKPackage")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class CAPKPackageXml {
    /**
     * With JsonMerge, Jackson merges incoming E2 entries into the existing list instead of
     * replacing it, and null fields are left out when written.
     */
    @JacksonXmlProperty(localName = "E2")
    @JsonMerge
    var e2s: List<CapkData> = ArrayList()

}
