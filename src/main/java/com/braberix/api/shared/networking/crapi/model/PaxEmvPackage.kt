package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Class that maps the XML document holding the Pax EMV config.
 */
@JacksonXmlRootElement(localName = "paxEmvPackage")
class PaxEmvPackage {
    @JacksonXmlText
    var text: String? = null
    var template: List<Template>? = null
}

typealias EmvPackage = PaxEmvPackage
