package com.braberix.api.shared

import com.braberix.api.shared.i18n.I18n
import java.util.Locale

//
// Utility class that gives you functions used internally by the API. You can use them to check certain values.
//
class IssuerResponseText {
    companion object {

        private const val IRT_PREFIX = "TEXT_IRT_"

        @JvmStatic
        fun getIssuerResponseCodeStringKey(issuerResponseCode: String?) : String {
            return IRT_PREFIX + issuerResponseCode
        }

        @JvmStatic
        fun translateIssuerResponseCode(issuerResponseCode: String): String {
            val stringKey = getIssuerResponseCodeStringKey(issuerResponseCode)
            return I18n.translateText(stringKey)
        }

        @JvmStatic
        fun translateIssuerResponseCode(issuerResponseCode: String, language: String): String {
            val stringKey = getIssuerResponseCodeStringKey(issuerResponseCode)
            return I18n.translateText(stringKey, language)
        }

        ///
        // Checks if there is a translated text for the issuer response code.
        // @param issuerResponseCode The issuer response code.
        // @return Whether the translation differs from the upper-cased string key.
        //
        @JvmStatic
        fun checkIssuerResponseCode(issuerResponseCode: String?): Boolean
        {
            if (Util.isBlank(issuerResponseCode)){
                return false
            }
            val stringKey = getIssuerResponseCodeStringKey(issuerResponseCode)
            return stringKey.uppercase(Locale.getDefault()) != I18n.translateText(stringKey)
        }

        @JvmStatic
        fun isTxnApproved(issuerResponseCode: String?): Boolean {
            if (Util.isBlank(issuerResponseCode)) {
                return false
            }
            return "00" == issuerResponseCode
        }
    }
}
