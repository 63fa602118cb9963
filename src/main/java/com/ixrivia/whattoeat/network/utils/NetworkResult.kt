package com.ixrivia.whattoeat.network.utils

/**
 * The outcome of an ApiService call: the body of a 2xx response, or the message of any failure.
 */
sealed class NetworkResult<T> {
    class Success<T>(val data: T) : NetworkResult<T>()
    class Error<T>(val errorMessage: String) : NetworkResult<T>()
}
