package com.braberix.api.shared

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Formats a BigInteger as a decimal with currency decimal point and scale.
 * Gateways (MPS, FLY etc) take amounts in whole cents and don't accept split value currencies, so e.g. pounds with
 * pennies need to be passed as a BigInteger representation of the cents:
 * eg for 2.10 pounds it should be passed as 210.
 * This formats the BigInteger as a BigDecimal with decimal point fully right.
 */
fun BigInteger.gatewayFormat(currency: Currency): String {
	val multiplier = Math.pow(10.0, if (currency == Currency.ISK) 0.0 else currency.fractionDigits.toDouble())

	return BigDecimal(this).divide(BigDecimal.valueOf(multiplier)).setScale(currency.fractionDigits, BigDecimal.ROUND_UP).toString()
}
