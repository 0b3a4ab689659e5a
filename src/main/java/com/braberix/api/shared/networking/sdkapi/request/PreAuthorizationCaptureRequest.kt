/*
 * Carries a preauthcapture request naming the earlier pre-authorization by GUID, with the captured
 * amount and an optional tip.
 */
package com.braberix.api.shared.networking.sdkapi.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * A null or empty tipAmount is omitted from output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JacksonXmlRootElement(localName = "preauthcapture")
class PreAuthorizationCaptureRequest(
    val originalGuid: String,
    val capturedAmount: String,
    val tipAmount: String?, sharedSecret: String
) : SdkApiRequest(sharedSecret)
