/*
 * Asks to set one device parameter, with getData building the XML payload.
 */
package com.braberix.api.shared.operations

import com.braberix.api.shared.DeviceParameter
import com.braberix.api.shared.Parser

/** @suppress */
class SetParameterOperation(val param: DeviceParameter, val value: String) : OperationWithoutParameters() {

    override val type: Operations
        get() = Operations.setParameter

    /**
     * Maps the parameter's tag to the value and has Parser build XML named "set" plus the
     * parameter's name.
     */
    fun getData(): String {
        val payload = HashMap<String, String>()
        payload.put(param.tag, value)
        return Parser.mapToXML("set" + param.name, payload)
    }

}
