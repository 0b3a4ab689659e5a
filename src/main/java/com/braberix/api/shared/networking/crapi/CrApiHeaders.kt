/*
 * Header map whose Accept-Language is read from I18n.language once, at construction.
 */
package com.braberix.api.shared.networking.crapi

import com.braberix.api.shared.i18n.I18n

class CrApiHeaders : HashMap<String, String>() {
    init {
        put("Accept-Language", I18n.language)
    }
}
