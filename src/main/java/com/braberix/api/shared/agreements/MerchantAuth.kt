/*
 * A mutable list of credentials, built empty, from copies of a given list's items, or from a
 * single credential.
 */
package com.braberix.api.shared.agreements

class MerchantAuth
    @JvmOverloads
    constructor(
        credentials: List<Credential> = ArrayList(),
    ) : ArrayList<Credential>() {
        init {
            addAll(credentials)
        }

        constructor(credential: Credential) : this(ArrayList<Credential>()) {
            add(credential)
        }
    }
