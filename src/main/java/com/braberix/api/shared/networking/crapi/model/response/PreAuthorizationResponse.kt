/*
 * Payment response read from a preauthorization XML element, which replaces the parent's payment
 * root name. It adds only preAuthorizationGuid to every PaymentResponse field.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "preauthorization")
class PreAuthorizationResponse: PaymentResponse() {
    var preAuthorizationGuid: String? = null
}
