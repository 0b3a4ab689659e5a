/*
 * Mutable holder of contactless limit and zero-amount settings, all kept as nullable strings with
 * no parsing or range checks.
 */
package com.braberix.api.shared.networking.crapi.model

/**
 * There are no annotations here, so any binding uses the property names exactly as written,
 * underscores included.
 */
class DrlData {
    var programId: String? = null
    var programIdLen: String? = null
    var termFloorLimit: String? = null
    var termFloorLimitFlag: String? = null
    var clessFloorLimitFlag: String? = null
    var txnLimit: String? = null
    var txnLimitFlag: String? = null
    var cvmLimit: String? = null
    var cvmLimitFlag: String? = null
    var floorLimit: String? = null
    var floorLimitFlag: String? = null
    var zeroAmtNotAllowed: String? = null
    var statusCheckFlag: String? = null
    var dynamicLimitSet: String? = null
    var aid: String? = null
    var zeroAmtCheckType_Option1_Online: String? = null
    var zeroAmtCheckType_Option2_NotAllow: String? = null
    var zeroAmtCheckType: String? = null
    var ucRFU: String? = null
}
