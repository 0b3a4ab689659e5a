package com.braberix.api.shared.networking.crapi

import com.braberix.api.shared.FinancialStatus

object ResponseUtils {

    /**
     * @return The financial status the gateway's HTTP status code stands for
     */
    @JvmStatic
    fun getFinancialStatus(httpStatus: Int): FinancialStatus = when (httpStatus) {
        200 -> FinancialStatus.AUTHORISED
        403 -> FinancialStatus.DECLINED
        else -> FinancialStatus.UNDEFINED
    }
}
