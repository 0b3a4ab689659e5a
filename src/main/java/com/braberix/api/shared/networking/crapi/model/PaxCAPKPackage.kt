package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/**
 * Class that maps the XML document holding the certification authority public keys.
 */
internal class PaxCAPKPackage {

    @JacksonXmlText
    var text: String? = null

    var template: List<Template>? = null
}
