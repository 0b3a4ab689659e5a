package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class MSRPaymentCodeList {
    private var codeBlock: List<CodeBlock>? = null

    // Never hands out null; an unset list reads as a fresh empty one
    fun getCodeBlock(): List<CodeBlock> = if (codeBlock != null) codeBlock!! else ArrayList()

    fun setCodeBlock(codeBlock: List<CodeBlock>?) {
        this.codeBlock = codeBlock
    }

    override fun toString(): String {
        return "MSRPaymentCodeList [codeBlock = $codeBlock]"
    }
}
