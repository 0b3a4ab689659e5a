/*
 * Builds a new Retrofit for the SDK file API on each call, with nothing reused between calls.
 * Connect, read and write timeouts are fixed at 120 seconds, connection failures are not retried,
 * lists go to XML without wrapper elements, and answers come back as NetworkResponse values.
 * Unlike CrApiClient it adds no interceptors and writes no XML declaration.
 */
package com.braberix.api.shared.networking.fileapi

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.braberix.api.shared.networking.crapi.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

object FileApiClient {

    private const val GATEWAY_SDK_API_STAGING_URL = "https://api.sdk-staging.example"
    private const val GATEWAY_SDK_API_PRODUCTION_URL = "https://api.sdk.example"

    fun getClient(): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)

        val client = clientBuilder.build()

        val xmlModule = JacksonXmlModule()
        xmlModule.setDefaultUseWrapper(false)
        val xmlMapper = XmlMapper(xmlModule)

        return Retrofit.Builder()
            .baseUrl(GATEWAY_SDK_API_PRODUCTION_URL)
            .addConverterFactory(JacksonConverterFactory.create(xmlMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(client)
            .build()
    }
}
