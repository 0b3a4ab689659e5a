/*
 * Carries a reversal request naming the original transaction by GUID, together with a message
 * reason code.
 */
package com.braberix.api.shared.networking.sdkapi.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

/**
 * Empty strings in these fields are left out when serialized.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JacksonXmlRootElement(localName = "reversal")
class SdkApiReversalRequest(val originalGuid: String, val messageReasonCode: String, sharedSecret: String) :
    SdkApiRequest(sharedSecret)
