/*
 * Wraps every OkHttp call so that, when a CryptoProvider is present, request bodies are encrypted
 * with calcDUKPTDesEncrypt and response bodies are decrypted with calcDUKPTDesDecrypt. intercept
 * runs the steps in order: encrypt, proceed, decrypt, then report timing to Analytics. Decrypted
 * config bodies are passed to configDelegate. Without crypto, requests go out unchanged, and
 * decrypt hands each peeked response body to configDelegate whatever the endpoint.
 */
package com.braberix.api.shared.networking.crapi

import com.braberix.api.shared.Util
import com.braberix.api.shared.analytics.Analytics
import com.braberix.api.shared.analytics.events.RequestTimeEvent
import com.braberix.api.shared.i18n.I18n
import com.braberix.utils.crypto.CryptoProvider
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.apache.commons.io.IOUtils

/**
 * A null crypto selects plain mode for both directions. serialNumber goes out as a header on
 * encrypted requests and is added to decrypted responses.
 */
class DUKPTInterceptor(
    private val crypto: CryptoProvider?,
    val configDelegate: OnConfigDownloadSuccess,
    val serialNumber: String
) : Interceptor {

    companion object {

        private const val CONTENT_TYPE = "Content-Type"
        private const val X_SERIAL_NUMBER = "X-Device-Serial"
        private const val APPLICATION_XML = "application/xml"
        private const val APPLICATION_BINARY = "application/octet-stream"
        private const val CHARSET_UTF_8 = "charset=utf-8"
        private const val ACCEPT_LANGUAGE = "Accept-Language"

        private const val AUTHENTICATION_ENDPOINT = "/authentication"
        private const val CONFIG_ENDPOINT = "/config"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // To measure request time spent
        val startTime = System.nanoTime()

        var request = chain.request()
        val endpoint = request.url.encodedPath

        if (crypto != null) {
            request = encrypt(request)
        }

        var response = chain.proceed(request)
        // True for any path not ending in /authentication or /config. For example "/v1/orders"
        // gives true and "/v1/config" gives false.
        val codeFix = !isExcludedEndpoint(endpoint)
        response = decrypt(response, codeFix, isConfig(endpoint))

        // Measuring request time
        val endTime = System.nanoTime()
        // These OkHttp network timestamps are recorded together with the nanoTime span, which also
        // covers the time spent encrypting and decrypting here.
        val sentRequestAt = response.sentRequestAtMillis
        val receivedResponseAt = response.receivedResponseAtMillis
        val timeSpent = RequestTimeEvent(endpoint, response.code, startTime, endTime, sentRequestAt, receivedResponseAt)
        Analytics.track(timeSpent)
        // Measurement finish

        return response
    }

    /**
     * Matches on the path suffix only, so "/api/authentication" is excluded but
     * "/authentication/refresh" is not.
     */
    private fun isExcludedEndpoint(endpoint: String): Boolean {
        return endpoint.endsWith(AUTHENTICATION_ENDPOINT) || endpoint.endsWith(CONFIG_ENDPOINT)
    }

    private fun isConfig(endpoint: String): Boolean {
        return endpoint.endsWith(CONFIG_ENDPOINT)
    }

    private fun encrypt(request: Request): Request {
        // A request with no body is returned as is, without the added headers.
        val body = request.body ?: return request
        val buffer = Buffer()
        body.writeTo(buffer)

        var charset: Charset? = StandardCharsets.UTF_8

        val contentType = body.contentType()
        if (contentType != null) {
            // The body is decoded with the declared charset, or UTF-8 if none is declared. It is
            // then re-encoded as UTF-8 before encryption, so ISO-8859-1 input is sent as UTF-8
            // bytes.
            charset = contentType.charset(charset)
        }

        val bodyString = buffer.readString(charset!!)
        val bodyEncrypted = crypto!!.calcDUKPTDesEncrypt(bodyString.toByteArray(StandardCharsets.UTF_8))!!
        // No media type is set on the body; the binary Content-Type header is added below instead.
        val requestBody = RequestBody.create(null, bodyEncrypted)

        // addHeader appends rather than replaces, so any Content-Type header already on the
        // request stays alongside this one.
        var requestBuilder = request.newBuilder()
            .addHeader(CONTENT_TYPE, APPLICATION_BINARY)
            .addHeader(ACCEPT_LANGUAGE, I18n.language)
            .addHeader(X_SERIAL_NUMBER, serialNumber)

        // Only these three methods are rebuilt. get() drops the encrypted body. Other methods,
        // such as DELETE, keep their original plaintext body but still carry the new headers.
        when (request.method) {
            "GET" -> requestBuilder = requestBuilder.get()
            "PUT" -> requestBuilder = requestBuilder.put(requestBody)
            "POST" -> requestBuilder = requestBuilder.post(requestBody)
        }

        return requestBuilder.build()
    }

    private fun decrypt(response: Response, codeFix: Boolean, isConfig: Boolean): Response {

        if (crypto == null) {
            try {
                val body = response.peekBody(java.lang.Long.MAX_VALUE)
                configDelegate.onConfigDownloadSuccess(body.string())
            } catch (e: Exception) {
                return response
            }

            return response
        } else {
            val body = response.body
            if (body != null) {

                val source = body.source()
                // Buffers the whole body before it is read as a stream.
                source.request(java.lang.Long.MAX_VALUE)

                val responseStream = body.byteStream()
                val responseContent = IOUtils.toByteArray(responseStream)
                val rawStr = String(responseContent, Charsets.UTF_8)
                // Plain XML responses are passed through unchanged
                if (startsWithXmlProlog(rawStr)) {
                    // the body was read above: it is handed on anew
                    return response.newBuilder().body(ResponseBody.create(body.contentType(), responseContent)).build()
                }

                // Any response body that does not begin with an XML prolog is taken to be
                // ciphertext.
                val responseDecrypted = crypto.calcDUKPTDesDecrypt(responseContent)
                var bodyDecrypted: String = String(responseDecrypted!!, StandardCharsets.UTF_8)

                // The config callback receives the decrypted text before the blank fallback below
                // is applied.
                if (isConfig) {
                    configDelegate.onConfigDownloadSuccess(bodyDecrypted)
                }

                // Set no matter what Content-Type the server sent.
                val contentType = "$APPLICATION_XML;$CHARSET_UTF_8"

                if (Util.isBlank(bodyDecrypted)) {
                    // the body was read above: the raw content is kept
                    bodyDecrypted = rawStr
                }

                val responseBody = ResponseBody.create(contentType.toMediaType(), bodyDecrypted)
                var builder = response.newBuilder()
                    .addHeader(X_SERIAL_NUMBER, serialNumber)
                    .body(responseBody)

                if (codeFix) {
                    // A 403 is reported as 200 for non-excluded endpoints
                    val code = if (response.code == 403) 200 else response.code
                    builder = builder.code(code)
                }

                return builder.build()
            }
        }

        // Reached only in encrypted mode when the response has no body.
        return response
    }

    /**
     * lookingAt anchors the match at the start but not the end, so any text may follow the prolog.
     * Leading whitespace makes the check fail.
     */
    private fun startsWithXmlProlog(xml: String): Boolean {
        val xmlPrologRegex = "<\\?xml.*\\?>"
        val pattern = Pattern.compile(xmlPrologRegex)
        val m = pattern.matcher(xml)
        return m.lookingAt()
    }
}
