/*
 * Collects CA public key records from a parsed package. Each template passed to setTemplate whose
 * id is E2 is turned, tag by tag, into a CapkData. capkData returns those records, or falls back
 * to the e2s list that the parent class binds when none were built.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText
import com.braberix.api.shared.Util

@JsonIgnoreProperties(ignoreUnknown = true)
class CAPKPackage : CAPKPackageXml() {
    private var template: List<Template>? = null

    fun getTemplate(): List<Template>? = template ?: ArrayList()

    @field:JacksonXmlText
    var text: String? = null
        get() =  if (Util.isNotBlank(field)) field else ""

    private fun handleIDE2Template(template: Template) {
       val capkData = CapkData()
        for (tag in template.tag!!) {
            EmvXmlUtil.setTagforObject(capkData, tag)
        }
        capkDatas.add(capkData)
    }

    private val capkDatas: MutableList<CapkData> = ArrayList()


    /**
     * Each call appends to capkDatas and keeps earlier entries, and a null list throws.
     */
    fun setTemplate(templates: List<Template>?) {
        template = templates
        for (template in templates!!) {
            // When looking for templates just checking the IDs
            if ("E2" == template.id) {
                handleIDE2Template(template)
            }
        }
    }

    val capkData: List<CapkData>
        get() = if (!capkDatas.isEmpty()) {
            capkDatas
        } else {
            e2s
        }
}
