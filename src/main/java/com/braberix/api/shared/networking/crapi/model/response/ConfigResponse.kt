/*
 * Config bound to an XML root element named config. Unknown properties are skipped on read, and
 * empty values are left out when the response is written.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.networking.crapi.model.Config

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "config")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class ConfigResponse: Config()
