package com.braberix.api.shared.operations

import com.braberix.api.shared.Currency
import com.braberix.api.shared.options.MerchantAuthOptions
import java.math.BigInteger

/**
 * Internal class: PreAuthorization operation
 */
class PreAuthorizationOperation : OperationWithAmountAndCurrency {

    /**
     * Constructor: initializes the PreAuthorization operation and its arguments
     *
     * @param amount Amount
     * @param currency Currency
     * @param options Optional parameters
     * @see MerchantAuthOptions
     */
    constructor(amount: BigInteger, currency: Currency, options: MerchantAuthOptions) : super(amount, currency, options)

    /**
     * Constructor: initializes the PreAuthorization operation and its arguments
     *
     * @param amount Amount
     * @param currency Currency
     */
    constructor(amount: BigInteger, currency: Currency) : super(amount, currency, MerchantAuthOptions())

    /**
     * Operation type
     *
     * @property type Specific operation type
     * @see Operations
     * @return Operation enumeration element
     */
    override val type: Operations get() = Operations.preAuthorization

}
