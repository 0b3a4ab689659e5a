/*
 * Maps a merchant category code value in JSON or XML onto MerchantCategoryCode, and both
 * ConverterUtil readers register it. The value is read as a tree node, and its text is passed to
 * MerchantCategoryCode.parse. Any failure there is logged and gives MerchantCategoryCode.NO_MCC
 * instead of an exception, so one bad code never aborts the rest of the document.
 */
package com.braberix.api.shared

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class CustomMCCDeserializer : StdDeserializer<MerchantCategoryCode> {

    @JvmOverloads
    constructor(vc: Class<*>? = null) : super(vc)

    fun deserialize2(parser:com.fasterxml.jackson.core.JsonParser, context:DeserializationContext
    ): MerchantCategoryCode {
        var mcc: MerchantCategoryCode = MerchantCategoryCode.NO_MCC
        val codec: ObjectCodec = parser.codec
        try {
            val node: JsonNode = codec.readTree(parser)
            val code: String = node.asText()
            mcc = MerchantCategoryCode.parse(code)
        } catch (e: Exception) {
            Logger.error("Error parsing MCC -> $e")
        }
        return mcc
    }

    override fun deserialize(parser: com.fasterxml.jackson.core.JsonParser, context: DeserializationContext
    ): MerchantCategoryCode {
        return deserialize2(parser, context)
    }

}
