/*
 * Describes a card tokenization request, written as a CardTokenizationRequest XML element without
 * its empty values. Its options default to a new Options.
 */
package com.braberix.api.shared.operations

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.braberix.api.shared.options.Options

/** @suppress */
@JacksonXmlRootElement(localName = "CardTokenizationRequest")
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class TokenizeCardOperation(options: Options = Options()) : OperationWithoutParameters(options) {

    @get:JsonIgnore
    override val type: Operations
        get() = Operations.tokenizeCard
}
