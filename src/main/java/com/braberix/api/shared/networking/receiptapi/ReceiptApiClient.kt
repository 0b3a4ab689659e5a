/*
 * Builds a Retrofit instance for the receipt API that converts bodies with Jackson JSON and wraps
 * results through NetworkResponseAdapterFactory. The getter runs on every access, so each read
 * creates a new OkHttp client and logging interceptor and uses whatever baseUrl holds at that
 * moment.
 */
package com.braberix.api.shared.networking.receiptapi

import com.braberix.api.shared.networking.crapi.NetworkResponseAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal object ReceiptApiClient {

    /** Base address of the receipt API; set it before NetworkUtils is first used */
    var baseUrl: String = "https://express.vendor.example"

    @JvmStatic
    val client: Retrofit get() {
        val logging = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Failed connections are not retried automatically, and connect, read and write each time
        // out after 120 seconds.
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(client)
            .build()
    }
}
