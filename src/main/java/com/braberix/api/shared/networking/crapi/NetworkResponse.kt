package com.braberix.api.shared.networking.crapi

import java.io.IOException

/**
 * The outcome of a request: the answer's body, an error answer's body, or why there is no answer.
 */
sealed class NetworkResponse<out T, out U> {
    /** A 2xx answer */
    data class Success<T>(val body: T) : NetworkResponse<T, Nothing>()

    /** Any other answer, with its body and status code */
    data class ApiError<U>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    /** No answer: the connection failed */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** An answer that could not be read, or another failure */
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
