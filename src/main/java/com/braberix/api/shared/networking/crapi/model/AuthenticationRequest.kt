/*
 * Authentication request written under an authentication root element; NON_EMPTY leaves out null
 * and empty properties.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "authentication")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class AuthenticationRequest : BaseRequest()
