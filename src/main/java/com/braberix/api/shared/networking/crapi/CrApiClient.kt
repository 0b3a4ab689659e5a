/*
 * Builds and holds the Retrofit service for the gateway's CR API. getApi stores the serial number,
 * then getClient makes an OkHttp client whose connect, read and write timeouts all come from the
 * delegate's responseTimeout in seconds. That client gets a DUKPT interceptor and is paired with
 * an XML Jackson converter and the NetworkResponse call adapter. The url and responseTimeout it
 * records let newClientIsRequired tell whether the cached service still fits.
 */
package com.braberix.api.shared.networking.crapi

import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.dataformat.xml.ser.ToXmlGenerator
import com.braberix.api.shared.Logger
import com.braberix.api.shared.Util
import com.braberix.utils.crypto.CryptoProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

object CrApiClient {
    private lateinit var api: CrApiInterface
    private lateinit var serialNumber: String
    var url: String = ""
    var responseTimeout: String = ""

    private fun getClient(financialUrl: String, cryptoProvider: CryptoProvider?, configDelegate: OnConfigDownloadSuccess): Retrofit {
        url = financialUrl
        responseTimeout = configDelegate.responseTimeout
        // responseTimeout is text, so "30" gives 30 seconds, while a value that is not a whole
        // number makes toLong throw NumberFormatException here.
        val clientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(responseTimeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(responseTimeout.toLong(), TimeUnit.SECONDS)
            .connectTimeout(responseTimeout.toLong(), TimeUnit.SECONDS)

        val interceptor = HttpLoggingInterceptor()
        // At level NONE the logging interceptor writes nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        clientBuilder.addInterceptor(interceptor)

        clientBuilder.addInterceptor(DUKPTInterceptor(cryptoProvider, configDelegate, serialNumber))

        val client = clientBuilder.build()

        val xmlModule = JacksonXmlModule()
        // Lists are written as repeated elements with no wrapper element around them.
        xmlModule.setDefaultUseWrapper(false)
        val xmlMapper = XmlMapper(xmlModule)
        // Each request body starts with an XML declaration.
        xmlMapper.configure(ToXmlGenerator.Feature.WRITE_XML_DECLARATION, true)

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(JacksonConverterFactory.create(xmlMapper))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(client)
            .build()
    }

    fun getApi(
        financialUrl: String,
        cryptoProvider: CryptoProvider?,
        configDelegate: OnConfigDownloadSuccess,
        serialNumber: String
    ): CrApiInterface {
        Logger.info("Timeout = ${configDelegate.responseTimeout}")
        Logger.error("Create a new client")
        // Must be set before getClient, which reads this lateinit field for the DUKPT interceptor;
        // reading it unset throws.
        this.serialNumber = serialNumber
        api = getClient(financialUrl, cryptoProvider, configDelegate).create(CrApiInterface::class.java)
        return api
    }

    /**
     * Only URL and timeout are compared: a blank url means no client was built yet, and the same
     * URL with 30 recorded but 45 now gives true.
     */
    fun newClientIsRequired(financialUrl: String, configDelegate: OnConfigDownloadSuccess): Boolean {
        return when {
            Util.isBlank(url) -> {
                true
            }
            url != financialUrl -> {
                true
            }
            responseTimeout != configDelegate.responseTimeout -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
