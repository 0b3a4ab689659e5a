/*
 * Abstract base for card-related responses, adding approval, EMV, SCA and update fields to
 * BaseFinancialResponse and ignoring unknown properties on read. Its string flags become booleans
 * through Util.stringFlagToBoolean.
 */
package com.braberix.api.shared.networking.crapi.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.braberix.api.shared.Util

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class CardInvolvedResponse: BaseFinancialResponse() {
    var approvalCode: String? = null
    var configUpdateRequired : String = ""
    var firmwareUpdateUrl: String = ""
    var softwareUpdateUrl: String = ""

    var scaRequired: String = ""

    var emvData: String? = null

    /**
     * True if any of three checks holds, tried in this order with short-circuiting: the config
     * flag through viscusSaidConfigUpdateRequire, then Util.isNotBlank on softwareUpdateUrl, then
     * on firmwareUpdateUrl.
     */
    val isUpdatePending: Boolean
        get() {
            return viscusSaidConfigUpdateRequire()                                     ||
                   Util.isNotBlank(softwareUpdateUrl)                                  ||
                   Util.isNotBlank(firmwareUpdateUrl)
        }

    fun viscusSaidConfigUpdateRequire(): Boolean = Util.stringFlagToBoolean(configUpdateRequired)

    val isScaRequired: Boolean
        get() = Util.stringFlagToBoolean(scaRequired)
}
