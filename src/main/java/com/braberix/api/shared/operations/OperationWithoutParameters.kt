package com.braberix.api.shared.operations

import com.braberix.api.shared.options.Options

/**
 * Internal class: Operation without parameters
 */
abstract class OperationWithoutParameters @JvmOverloads constructor(options: Options = Options()) : BaseOperation(options) {

}
