/*
 * Answer to an authentication request, read from an authentication root element; its fields come
 * from BaseResponse and unknown elements are skipped.
 */
package com.braberix.api.shared.networking.crapi.model

import com.braberix.api.shared.networking.crapi.model.response.BaseResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "authentication")
class AuthResponseGateway : BaseResponse()
