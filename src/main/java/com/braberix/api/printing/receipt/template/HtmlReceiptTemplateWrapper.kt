/*
 * Holds the whole text content of an HtmlReceiptTemplate XML element as one string, empty by
 * default, ignoring unknown child elements or attributes.
 */
package com.braberix.api.printing.receipt.template

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

@JacksonXmlRootElement(localName="HtmlReceiptTemplate")
@JsonIgnoreProperties(ignoreUnknown = true)
class HtmlReceiptTemplateWrapper {
  @JacksonXmlText
  var value = ""
}
