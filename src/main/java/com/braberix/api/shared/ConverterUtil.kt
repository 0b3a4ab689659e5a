/*
 * Converts objects to and from XML and JSON with Jackson, and turns receipt HTML into a DOM via
 * JTidy. Every call builds its own mapper, so no state is shared between calls. Both readers
 * register CustomMCCDeserializer for MerchantCategoryCode fields and ignore unknown properties.
 * Failures are logged, then turned into an empty string on write or null on read instead of being
 * thrown.
 */
package com.braberix.api.shared

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.json.JsonReadFeature
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.deser.std.StringDeserializer
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.dataformat.xml.ser.ToXmlGenerator
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.text.Regex
import org.w3c.dom.Document
import org.w3c.tidy.Tidy

object ConverterUtil {
    const val XML_PROLOG = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>"

    @JvmStatic
    @JvmOverloads
    fun convertToXml(
        `data`: Any?,
        includeProlog: Boolean = true,
        prettyPrint: Boolean = false,
        dontCollapseEmptyTags: Boolean = false
    ): String {
        // Without the default wrapper, a list is written as repeated sibling elements, not nested
        // inside an extra element named after the property.
        val xmlModule: JacksonXmlModule = JacksonXmlModule()
        xmlModule.setDefaultUseWrapper(false)
        val xmlMapper: XmlMapper = XmlMapper(xmlModule)
        if (includeProlog) {
            xmlMapper.configure(ToXmlGenerator.Feature.WRITE_XML_DECLARATION, true)
        }
        // Any exception yields an empty string, which also skips the tag expansion below.
        val xml = try {
            if (prettyPrint) {
                xmlMapper.enable(SerializationFeature.INDENT_OUTPUT)
            }
            xmlMapper.writeValueAsString(data)
        } catch(e:Exception){
            Logger.info("Exception during converting xml : $e")
            ""
        }
        return if (dontCollapseEmptyTags && xml.isNotBlank()) {
            // Expand self-closing tags into explicit open/close pairs
            val regex = Regex("<([a-zA-Z0-9]*)/>")
            xml.replace(regex, "<$1></$1>")
        } else {
            xml
        }
    }

    /**
     * Unlike the writer, this mapper maps empty text to null and tolerates extra elements.
     */
    @JvmStatic
    private fun getXmlMapper(): XmlMapper {
        val xmlModule = JacksonXmlModule()
        xmlModule.setDefaultUseWrapper(false)

        // Empty strings are read as null
        xmlModule.addDeserializer(String::class.java, object : StdDeserializer<String>(String::class.java) {
            // An empty element such as <Name></Name> yields null here instead of "", so callers
            // see a missing value.
            override fun deserialize(p: JsonParser, ctxt: DeserializationContext): String? {
                val value = StringDeserializer.instance.deserialize(p, ctxt)
                return if (value.isEmpty()) null else value
            }
        })

        xmlModule.addDeserializer(MerchantCategoryCode::class.java, CustomMCCDeserializer())

        return XmlMapper(xmlModule).also {
            it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Lets an empty element bound to an object type become null instead of failing.
            it.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
        }
    }

    @JvmStatic
    fun <T> getModelObjFromXml(xml:String?, tClass: Class<T>): T? {
        val objectMapper = getXmlMapper()
        // Jackson's parse and mapping errors are IOExceptions, so malformed XML gives null here.
        return try {
            objectMapper.readValue(xml, tClass)
        } catch(e: IOException) {
            Logger.info("IOException during parsing xml : $e")
            null
        }
    }

    @JvmStatic
    fun <T> getModelObjFromXml(file: File?, tClass: Class<T>): T? {
        val objectMapper = getXmlMapper()
        return try {
            objectMapper.readValue(file, tClass)
        } catch (e: IOException) {
            Logger.info("IOException during converting xml : $e")
            null
        }
    }

    @JvmStatic
    @JvmOverloads
    fun convertToJSON(data:Any?, pretty:Boolean = false): String {
        val mapper = ObjectMapper()
        return try {
            if (pretty) {
                mapper.writerWithDefaultPrettyPrinter()
                    .writeValueAsString(data)
            } else {
                mapper.writeValueAsString(data)
            }
        } catch (e: JsonProcessingException) {
            Logger.info("JsonProcessingException during converting to json : $e")
            ""
        }
    }

    @JvmStatic
    fun <T> getModelObjectFromJSON(json: String?, tClass:Class<T>?): T? {
        // Leading zeros are accepted, so {"n":007} reads n as 7. The XML reader's
        // empty-string-to-null String deserializer is not registered here.
        val mapper: JsonMapper = JsonMapper.builder().enable(JsonReadFeature.ALLOW_LEADING_ZEROS_FOR_NUMBERS).build()
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        mapper.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)

        val module = SimpleModule()
        module.addDeserializer(MerchantCategoryCode::class.java, CustomMCCDeserializer())
        mapper.registerModule(module)

        return try {
            mapper.readValue(json, tClass)
        }
        catch (e: IOException) {
            Logger.info("IOException during parsing json : $e")
            null
        }
    }

    @JvmStatic
    fun booleanToString(b: Boolean): String {
        return b.toString()
    }

    /**
     * Null gives false; otherwise only "true", in any case, gives true, so "yes" or "1" give
     * false.
     */
    @JvmStatic
    fun stringToBoolean(s: String?): Boolean {
        return if (s != null) {
            s.toBoolean()
        } else false
    }

    @JvmStatic
    fun convertHtmlToDocument(receipt: String): Document {
        // JTidy emits indented strict XHTML of the body only, without its generator mark, and
        // parseDOM returns that markup as a DOM Document.
        val tidy = Tidy()
        tidy.setXHTML(true)
        tidy.setIndentContent(true)
        tidy.setPrintBodyOnly(true)
        tidy.setTidyMark(false)
        tidy.docType = "strict"

        // Leading and trailing characters up to space are dropped, then every inner newline and
        // tab is removed, so text split across lines is joined without a space.
        val trimmed = receipt.trim { it <= ' ' }
            .replace("\n","")
            .replace("\t", "")

        val stream = ByteArrayInputStream(trimmed.toByteArray())
        return tidy.parseDOM(stream, null)
    }

}
