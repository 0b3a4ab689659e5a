/*
 * Wraps any data object under new default Options, with type undefined.
 */
package com.braberix.api.shared.operations

import com.braberix.api.shared.options.Options

/** @suppress */
class SimpleDataHolderOperation(val data: Any) : BaseOperation(Options()) {
    override val type: Operations get() = Operations.undefined
}
