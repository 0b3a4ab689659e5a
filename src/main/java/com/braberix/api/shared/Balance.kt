package com.braberix.api.shared

import java.math.BigInteger

/**
 * Represents the Balance of an account if available
 */
class Balance {
    /**
     * The balance of the account
     */
    var amount: BigInteger? = BigInteger.ZERO
        private set
    /**
     * The currency denomination of the account. For example PLN (Polish złoty)
     */
    var currency: Currency? = Currency.Unknown
        private set

    /**
     * Determines if the balance is positive
     */
    val isPositive: Boolean
        get() = !isNegative

    /**
     * Determines if the balance is negative
     */
    val isNegative: Boolean
        get() = amount!!.signum() == -1

    /**
     * Sets the balance's sign
     *
     * @param sign The balance's sign to be set [ D & C ]
     */
    private fun setSign(sign: Char) {

        // If negative and the current amount is positive, negate the current amount
        if (sign == BalanceSign.NEGATIVE_SIGN.code) {
            if (amount!!.signum() != 1) {
                return
            }
            amount = amount!!.negate()
        } else if (sign == BalanceSign.POSITIVE_SIGN.code) {

            // If positive and the current amount is negative, negate the current amount
            if (amount!!.signum() != -1) {
                return
            }
            amount = amount!!.negate()
        } else {
            throw IllegalArgumentException("Balance sign must be either 'C' or 'D'")
        }
    }

    /**
     * Instantiates a new Balance object with zero amount and unknown currency
     */
    constructor() {
        setSign(BalanceSign.POSITIVE_SIGN.code)
    }

    /**
     * Instantiates a new Balance object
     *
     * @param amount   The amount of the Balance
     * @param currency The currency of the Balance. For example PLN (Polish złoty)
     * @param sign     The sign of the amount.
     */
    constructor(amount: BigInteger, currency: Currency, sign: Char) {
        this.amount = amount
        this.currency = currency
        setSign(sign)
    }

    override fun toString(): String {
        return "$currency $amount"
    }
}
