package com.braberix.api.shared

import java.io.ByteArrayInputStream
import java.io.StringReader
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

object Parser {
    /**
     * Parses an xml string to a Map<String, String>. Each entry represents an xml element <key>value</key>
     * and the map entry has the key of xml tag and value the inner string of the element
     * Example:
     *   <globalTerminalData>
     *     <serialNumber>2222</serialNumber>
     *   </globalTerminalData>
     *   will create the following entry -> key:serialNumber and  value:2222
     *   For all Xml elements it will create the corresponding entries.
     *   The root tag name is stored under the key "topLevelElement".
     *
     * @param xml is the xml string to be parsed
     * @return Map<String, String> containing all xml entries
     */
    @JvmStatic
    fun xmlToMap(xml: String): Map<String, String> {
        val result: MutableMap<String, String> = HashMap()
        val utf8Charset = Charset.availableCharsets()["UTF-8"]!!
        val stream = ByteArrayInputStream(xml.toByteArray(utf8Charset))
        try {
            val domFactory = DocumentBuilderFactory
                    .newInstance()
            val builder = domFactory.newDocumentBuilder()
            // Never resolve external entities
            builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val doc = builder.parse(stream)
            doc.documentElement.normalize()
            val rootNodeName = doc.documentElement
                    .tagName
            result["topLevelElement"] = rootNodeName
            val nodes = doc.getElementsByTagName("*")
            // The first element is the root tag, skip it
            for (i in 1 until nodes.length) {
                val element = nodes.item(i) as Element
                val key = element.nodeName
                val value = element.textContent
                result[key] = value
            }
        } catch (ex: Exception) {
            Logger.log(LogLevel.Debug, "Unable to parse from Xml to map " + ex.message)
        }
        return result
    }

    @JvmStatic
    @JvmOverloads
    fun mapToXML(parentTag: String?, xmlMap: Map<String, Any?>?, addProlog: Boolean = true): String {
        val xml = StringBuilder()
        if (addProlog) {
            xml.append(ConverterUtil.XML_PROLOG)
        }
        if (parentTag != null) {
            xml.append("<").append(parentTag).append(">")
        }
        if (xmlMap != null) {
            for ((key, value) in xmlMap) {
                xml.append("<").append(key).append(">")
                xml.append(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                xml.append("</").append(key).append(">")
            }
        }
        if (parentTag != null) {
            xml.append("</").append(parentTag).append(">")
        }
        return xml.toString()
    }
}
