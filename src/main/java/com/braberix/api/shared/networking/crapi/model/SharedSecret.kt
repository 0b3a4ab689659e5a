/*
 * Reads a sharedsecret element into a string that starts as the default constant, and ss falls
 * back to that constant whenever the stored value is blank.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.Util

@JacksonXmlRootElement(localName = "sharedsecret")
@JsonIgnoreProperties(ignoreUnknown = true)
class SharedSecret {

    private var secret: String = DEFAULT_SHARED_SECRET

    // A blank secret reads as the default one
    var ss: String
        get() = if (Util.isNotBlank(secret)) secret else DEFAULT_SHARED_SECRET
        set(ss) { secret = ss }

    /**
     * Returns the stored value as is, so a blank secret prints blank rather than the default.
     */
    override fun toString(): String = secret

    companion object {
        const val DEFAULT_SHARED_SECRET = "DO_NOT_TRUST"
    }
}
