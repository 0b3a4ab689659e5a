package com.braberix.api.shared.networking.crapi.model

interface LinkedFinancialRequest {

    /**
     * GUID of the original financial transaction
     */
    var originalGuid: String?
}
