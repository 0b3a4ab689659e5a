package com.braberix.api.shared.networking.crapi.model

/**
 * Base of the requests that move money or refer to a transaction.
 */
open class FinancialRequest : BaseRequest()
