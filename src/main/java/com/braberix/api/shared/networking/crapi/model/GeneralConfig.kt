/*
 * Holds general terminal settings read by Jackson, which skips unknown properties. Flags are kept
 * as raw strings and turned into booleans on each read. Zero timeouts are swapped for HostDefaults
 * values when read. A missing multi-language display gives a new default object.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.Util
import com.braberix.api.shared.networking.crapi.HostDefaults

@JsonIgnoreProperties(ignoreUnknown = true)
class GeneralConfig {

    // Flags arrive as strings and are exposed as booleans
    private var tipFlagValue: String? = null
    val tipFlag get() = Util.stringFlagToBoolean(tipFlagValue)
    fun setTipFlag(tipFlag: String?) { tipFlagValue = tipFlag }
    // An unset timeout (0) falls back to 30
    var userInputTimeout = 0
            get() = if (field != 0) field else HostDefaults.GENERAL_CONFIG_USER_INPUT_TIMEOUT
    /**
     * Same zero fallback as above, using the card-reading default.
     */
    var cardReadingTimeout = 0
            get() = if (field != 0) field else HostDefaults.GENERAL_CONFIG_CARD_READING_TIMEOUT
    private var tipAdjustmentLineValue: String? = null
    val tipAdjustmentLine get()= Util.stringFlagToBoolean(tipAdjustmentLineValue)
    fun setTipAdjustmentLine(tipAdjustmentLine: String?) { tipAdjustmentLineValue = tipAdjustmentLine }
    private var multiLanguageDisplayValue: MultiLanguageDisplay? = null
    fun getMultiLanguageDisplay(): MultiLanguageDisplay {
        // When unset, each call returns a new instance, so changes made to the returned object are
        // not kept.
        return multiLanguageDisplayValue ?: MultiLanguageDisplay()
    }

    fun setMultiLanguageDisplay(multiLanguageDisplay: MultiLanguageDisplay?) {
        multiLanguageDisplayValue = multiLanguageDisplay
    }

    var contactReceiptRequiredLimit = 0
    var contactlessReceiptRequiredLimit = 0
    var unmaskMidTid = false
    var totalAmountReset = true

    /**
     * Zero counts as unset, so a real limit of zero looks the same as a missing one.
     */
    fun isContactlessReceiptRequiredLimitNull() = contactlessReceiptRequiredLimit == 0

    fun isContactReceiptRequiredLimitNull() = contactReceiptRequiredLimit == 0

    override fun toString(): String {
        // Timeouts print through their getters, so they show fallback values, while flags print as
        // raw strings.
        return "GeneralConfig [ tipFlag = $tipFlagValue, userInputTimeout = $userInputTimeout, " +
                "cardReadingTimeout = $cardReadingTimeout, tipAdjustmentLine = $tipAdjustmentLineValue, " +
                "multiLanguageDisplay = $multiLanguageDisplayValue, contactReceiptRequiredLimit = $contactReceiptRequiredLimit, " +
                "contactlessReceiptRequiredLimit = $contactlessReceiptRequiredLimit, " +
                "unmaskMidTid = $unmaskMidTid, totalAmountReset = $totalAmountReset]"
    }


}
