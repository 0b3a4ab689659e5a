/*
 * Maps a receipt XML element onto its header, body and footer sections; unknown elements are
 * skipped on read, and a missing section stays null.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.printing.receipt.Body
import com.braberix.api.printing.receipt.Footer
import com.braberix.api.printing.receipt.Header

@JacksonXmlRootElement(localName = "receipt")
@JsonIgnoreProperties(ignoreUnknown = true)
class ReceiptTemplate {
    var header: Header? = null
    var body: Body? = null
    var footer: Footer? = null
}
