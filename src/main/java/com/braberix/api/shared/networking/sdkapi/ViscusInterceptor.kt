/*
 * Signs each outgoing request as it passes through an OkHttp interceptor chain. The request body
 * is read as UTF-8 text and an HMAC-SHA256 of that text, keyed by the shared secret, is added as
 * the "hmac" header. The same text is then re-sent as a POST body, so the signed bytes and the
 * sent bytes match. Responses coming back with code 403 reach the caller as 200.
 */
package com.braberix.api.shared.networking.sdkapi

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class ViscusInterceptor(var sharedSecret: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A missing body gives an empty string, so the HMAC is computed over "" and an empty POST
        // body is sent.
        val xml = bodyToString(request.body)

        request = request.newBuilder()
            .addHeader("hmac", calculateHmac(sharedSecret, xml))
            .addHeader("Content-Type", "text/xml; charset=utf-8")
            .post(
                xml.toRequestBody(
                    "application/xml;charset=UTF-8".toMediaTypeOrNull()
                )
            )
            .build()

        var response = chain.proceed(request)
        // A 403 is handed on to the caller as a 200 with the same body
        if (response.code == 403) {
            response = response.newBuilder()
                .body(response.body)
                .code(200)
                .build()
        }
        return response
    }

    /**
     * A write failure is swallowed and gives "" instead of an exception.
     */
    fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
            } else {
                return ""
            }
            buffer.readUtf8()
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * If the algorithm is unavailable or the key is rejected, the header is still added, with an
     * empty value.
     */
    fun calculateHmac(sharedSecret: String, xml: String): String {
        return try {
            hashHMAC256(sharedSecret, xml)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ""
        }
    }

    fun hashHMAC256(secret: String, request: String): String {
        val HMAC_SHA256 = "HmacSHA256"
        val hmac: Mac = Mac.getInstance(HMAC_SHA256)
        // The secret string's UTF-8 bytes are used as the raw key.
        val secretKey = SecretKeySpec(secret.toByteArray(), HMAC_SHA256)
        hmac.init(secretKey)
        val finalHash = hmac.doFinal(request.toByteArray())
        // NO_WRAP keeps the Base64 output on one line, which a header value needs.
        return Base64.encodeToString(finalHash, Base64.NO_WRAP)
    }

}
