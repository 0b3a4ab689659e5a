/*
 * Jackson-bound holder of currency blocks that skips unknown properties, and whose getter never
 * returns null.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CurrencyList {

    var currencyBlock: List<CurrencyBlock>? = null
        get() = if (field == null) {
            ArrayList()
        } else field
}
