/*
 * Builds a Retrofit instance for the SDK API whose converter uses a Jackson XmlMapper. The mapper
 * writes an XML declaration and orders properties and map keys alphabetically. The host is staging
 * or production according to Config.PRODUCTION unless baseUrl is reassigned. One ViscusInterceptor
 * instance is added to every client built here, and setting sharedSecret copies the value into it.
 */
package com.braberix.api.shared.networking.sdkapi

import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.dataformat.xml.JacksonXmlModule
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.fasterxml.jackson.dataformat.xml.ser.ToXmlGenerator
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.braberix.api.shared.Config
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

object SdkApiClient {
    private const val GATEWAY_SDK_API_STAGING_URL: String = "https://api.vendor-staging.example"
    private const val GATEWAY_SDK_API_PRODUCTION_URL: String = "https://api.vendor.example"

    /**
     * Created once and shared by every client the getter builds.
     */
    private val viscusInterceptor = ViscusInterceptor("")
    var sharedSecret: String = ""
        set(value) {
            field = value
            // The setter forwards the value so the interceptor stays in step; writing only the
            // backing field would leave the interceptor with its old value.
            viscusInterceptor.sharedSecret = field
        }

    /** Base address of the SDK API */
    var baseUrl: String = if (Config.PRODUCTION) GATEWAY_SDK_API_PRODUCTION_URL else GATEWAY_SDK_API_STAGING_URL

    /**
     * Each access builds a new OkHttp client and mapper and reads baseUrl again, so a changed
     * baseUrl only affects clients obtained after the change.
     */
    val client: Retrofit get() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Interceptors run in the order they are added, so logging sees the request before the
        // secret interceptor handles it.
        val clientBuilder = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(viscusInterceptor)

        val client = clientBuilder.build()

        //Request and response bodies are mapped as XML
        val xmlModule = JacksonXmlModule()
        // Lists serialize as repeated elements with no enclosing wrapper element, unless a
        // property overrides this.
        xmlModule.setDefaultUseWrapper(false)
        val objectMapper = XmlMapper(xmlModule)
        //Register the Kotlin module
        objectMapper.registerKotlinModule()
        //Write the xml declaration
        objectMapper.configure(ToXmlGenerator.Feature.WRITE_XML_DECLARATION, true)
        //Sort the elements alphabetically
        objectMapper.configure(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true)
        //Sort map entries by key
        objectMapper.configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, true)

        // The JacksonConverterFactory is given the XmlMapper, so bodies are written and read as
        // XML. No call adapter is added, which is why the interface returns plain Call.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                JacksonConverterFactory.create(objectMapper)
            )
            .client(client)
            .build()
    }
}
