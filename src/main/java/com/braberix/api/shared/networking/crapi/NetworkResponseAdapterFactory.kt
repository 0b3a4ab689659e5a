/*
 * Makes Retrofit calls report every outcome as a value rather than a failure. get accepts only
 * Call<NetworkResponse<S, E>> return types, the form Retrofit also uses for suspend functions, and
 * wraps each call in NetworkResponseCall, which maps answers and exceptions through its two
 * toNetworkResponse methods.
 */
package com.braberix.api.shared.networking.crapi

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service method return [NetworkResponse]: every answer and failure of its call becomes one,
 * an error answer's body read as the second type argument.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next adapter factory for any other return type.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        // Error bodies are read with the converter Retrofit picks for the second type argument.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, responseType), annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            // The delegate call's body is converted as the success type.
            override fun responseType() = successType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }

    private class NetworkResponseCall<S : Any, E : Any>(
        private val delegate: Call<S>,
        private val errorConverter: Converter<ResponseBody, E>
    ) : Call<NetworkResponse<S, E>> {

        override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
            delegate.enqueue(object : Callback<S> {
                override fun onResponse(call: Call<S>, response: Response<S>) {
                    // Both callbacks report through onResponse with a successful Response, so
                    // callers never get onFailure; failures travel inside the NetworkResponse.
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<S>, t: Throwable) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(t)))
                }
            })
        }

        override fun execute(): Response<NetworkResponse<S, E>> = Response.success(
            try { toNetworkResponse(delegate.execute()) } catch (t: Throwable) { toNetworkResponse(t) }
        )

        private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
            val body = response.body()
            if (response.isSuccessful) {
                // A 2xx answer without a body, such as a 204, becomes UnknownError(null).
                return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
            }
            // A 403 with a readable body gives ApiError(body, 403); if conversion throws that
            // exception is kept, and with no error body or a null conversion an HttpException for
            // the answer is used.
            val error = runCatching { response.errorBody()?.let { errorConverter.convert(it) } }
            return error.getOrNull()?.let { NetworkResponse.ApiError(it, response.code()) }
                ?: NetworkResponse.UnknownError(error.exceptionOrNull() ?: HttpException(response))
        }

        /**
         * IOExceptions, which include timeouts and refused connections, become NetworkError.
         */
        private fun toNetworkResponse(t: Throwable): NetworkResponse<S, E> =
            if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

        /**
         * A Call runs only once, so a clone wraps a fresh delegate clone with the same error
         * converter.
         */
        override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
