/*
 * Maps a template element with an id attribute and lists of tags and templateDrl entries. Null
 * fields are left out when written, and unknown ones are skipped on read.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "template")
class Template {

    @JacksonXmlProperty(isAttribute = true)
    var id: String? = null

    /**
     * Stays null when no tag is present, and is then omitted on output.
     */
    var tag: List<Tag>? = null

    var templateDrl: List<TemplateDrl>? = null

    override fun toString(): String {
        return "Template [id = $id, templateDrl = $templateDrl, tag = $tag]"
    }
}
