/*
 * Reads a common XML root element that wraps one receipt template, ignoring unknown properties;
 * the template may stay null.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "common")
class CommonReceipt {
    var receipt: ReceiptTemplate? = null
}
