/*
 * Wraps a value in one of three states: success, loading with optional data, or error with a
 * message and data.
 */
package com.ixrivia.whattoeat.utils

sealed class Resource<T>(
    var data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, data: T?) : Resource<T>(data, message)
}
