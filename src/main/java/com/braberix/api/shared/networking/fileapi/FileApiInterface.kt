/*
 * Retrofit contract that downloads a file from a full URL given on each call.
 */
package com.braberix.api.shared.networking.fileapi

import com.braberix.api.shared.networking.crapi.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApiInterface {
    /**
     * Streaming leaves the body unbuffered, so it can be read piece by piece.
     */
    @Streaming
    @GET
    suspend fun downloadFile(
        @Url fileUrl:String?
    ): NetworkResponse<ResponseBody, Throwable?>
}
