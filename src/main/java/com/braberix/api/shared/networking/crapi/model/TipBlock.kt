/*
 * Maps a tipBlock element that carries a block number and an option as strings. Both are null when
 * absent, and unknown fields are skipped on read.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JacksonXmlRootElement(localName = "tipBlock")
@JsonIgnoreProperties(ignoreUnknown = true)
class TipBlock {

    var blockNo: String? = null

    var option: String? = null

    override fun toString(): String {
        return "TipBlock [blockNo = $blockNo, option = $option]"
    }
}
