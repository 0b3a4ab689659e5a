package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * The internal representation of a pre-authorization request.
 */
@JacksonXmlRootElement(localName = "preauthorization")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class PreAuthorizationRequest : PaymentRequest()
