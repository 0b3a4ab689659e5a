/*
 * Holds one contactless EMV application configuration as a mutable bean that Jackson fills in.
 * Every scalar parameter is kept as a nullable String, and the DrlData entries come from XML
 * elements named E3. The type has no logic beyond accessors, so values stay exactly as the
 * deserialized text and any parsing or range checking is left to callers. The lowercase-style
 * setters and the merge-annotated list control how binding maps input onto fields, and toString
 * goes through the JSONify contract.
 */
package com.braberix.api.shared.networking.crapi.model

import com.fasterxml.jackson.annotation.JsonMerge
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.braberix.api.shared.JSONify

class EmvCTLSData : JSONify {
    /**
     * Each field starts null and stays null when the input omits it, so callers must tell absent
     * apart from empty text.
     */
    var appName: String? = null
    var aid: String? = null
    var aidLen: String? = null
    var capability: String? = null
    var selFlag: String? = null
    var priority: String? = null
    var txnLimit: String? = null
    var txnLimitFlag: String? = null
    var termFloorLimit: String? = null
    var termFloorLimitFlag: String? = null
    var floorLimit: String? = null
    var floorLimitFlag: String? = null
    var cvmLimit: String? = null
    var cvmLimitFlag: String? = null
    var zeroAmtNotAllowed: String? = null
    var statusCheckFlag: String? = null
    var ttq: String? = null
    var enableCvn17: String? = null
    var domesticOnly: String? = null
    var numberOfCvm: String? = null
    var cvmAllowedAboveCvmLimit: String? = null
    var ddaVerNum: String? = null
    var acquirerId: String? = null
    var version: String? = null
    var supportDrl: String? = null
    var randTransSel: String? = null
    var velocityCheck: String? = null
    var tacDenial: String? = null
    var tacOnline: String? = null
    var tacDefault: String? = null
    var dDol: String? = null
    var tDol: String? = null
    var uDol: String? = null
    var consumerDeviceClessTxnLimit: String? = null
    var noConsumerDeviceClessTxnLimit: String? = null
    var threshold: String? = null
    var targetPer: String? = null
    var maxTargetPer: String? = null
    var magstripeVersion: String? = null
    var magstripeSupportFlag: String? = null
    var riskManData: String? = null
    var payPassSpecVer: String? = null
    var cvmCapbilityCvmRequired: String? = null
    var cvmCapbilityNoCvmRequired: String? = null
    var securityCapability: String? = null
    var magstripeCvmCapabilityCvmRequired: String? = null
    var magstripeCvmCapabilityNoCvmRequired: String? = null
    var supportOptModeTransFlag: String? = null
    var unRange: String? = null
    var delayAuthFlag: String? = null
    var cardRemovalTimeout: String? = null
    var terminalInterchangeProfile: String? = null
    var combinationOptions: String? = null
    var clessFloorLimitFlag: String? = null
    var holdTimeMs: String? = null
    var messHoldTimeMs: String? = null
    var timeOutSec: String? = null
    var tornLifetimeSec: String? = null
    var tornLogCount: String? = null
    var rrPrExpectCAPDU: String? = null
    var rrPrExpectRAPDU: String? = null
    var rrPrMaxGrace: String? = null
    var rrPrMinGrace: String? = null
    var rrPrAccuracyThreshold: String? = null
    var rrPrMismatchThreshold: String? = null
    var kernelId: String? = null
    var mobileSupport: String? = null
    var kernelConfig: String? = null
    var additionalCapability: String? = null
    var preBalance: String? = null
    var postBalance: String? = null
    var paymentCode: String? = null
    var cardDataInputCapability: String? = null
    var ucAETermCap: String? = null
    var termTxnLimit: String? = null
    var termTxnLimitFlag: String? = null
    var chipTxnLimit: String? = null
    var clessTxnLimitFlag: String? = null
    var mti: String? = null
    var ttt: String? = null
    var tos: String? = null
    var tti: String? = null

    // Returns a fresh empty list when unset, without storing it
    @JacksonXmlProperty(localName = "E3")
    @JsonMerge
    var e3s: List<DrlData>? = ArrayList()
        get() {
            // With @JsonMerge, deserializing E3 entries adds them to the existing list instead of
            // replacing it. If the field holds null, each call returns a new empty list, so
            // iteration needs no null check, but items added to that returned list are not kept.
            return if (field != null) field else ArrayList()
        }

    /**
     * The lowercase letter after set lets bean-style name derivation yield dDol, where the setDDol
     * generated for the Kotlin property gives a different name. The same holds for tDol and uDol
     * below.
     */
    fun setdDol(dDol: String?) {
        this.dDol = dDol
    }

    fun settDol(tDol: String?) {
        this.tDol = tDol
    }

    fun setuDol(uDol: String?) {
        this.uDol = uDol
    }

    /**
     * Logging or string concatenation of this object yields whatever toJSON from JSONify produces.
     */
    override fun toString(): String {
        return toJSON()
    }
}
