package com.braberix.api.shared.networking.crapi.model

object EmvXmlUtil {

    /**
     * Sets the String property of the object that the tag's id names (e.g. id="keyId") to the tag's text;
     * a tag naming no such property is skipped.
     */
    @JvmStatic
    fun setTagforObject(obj: Any, tag: Tag) {
        val id = tag.id ?: return
        val setter = obj.javaClass.methods.firstOrNull {
            it.name.equals("set$id", ignoreCase = true) && it.parameterTypes.contentEquals(arrayOf(String::class.java))
        }
        setter?.invoke(obj, tag.text)
    }
}
