/*
 * Declares the receipt upload as a suspending Retrofit PUT whose result is typed as
 * NetworkResponse over ReceiptUploadResponse and Throwable.
 */
package com.braberix.api.shared.networking.receiptapi

import com.braberix.api.shared.networking.crapi.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface ReceiptApiInterface {
    @PUT(value = "/v1/upload")
    suspend fun upload(@Body body: ReceiptUploadRequest?): NetworkResponse<ReceiptUploadResponse, Throwable>
}
