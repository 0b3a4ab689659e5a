/*
 * Posts an image to the absolute url given per call, which overrides the base URL, with the ssk
 * header; failures return as NetworkResponse values.
 */
package com.braberix.api.shared.networking.images

import com.braberix.api.shared.networking.crapi.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ImageUploadInterface {
    @POST
    suspend fun upload(
        @Url url: String,
        @Header("ssk") ssk: String,
        @Body body: ImageUploadRequest
    ): NetworkResponse<ImageUploadResponse, Throwable>
}
