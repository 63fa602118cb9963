/*
 * get() accepts only return types of the form Call<NetworkResult<X>>: the adapter has Retrofit
 * parse bodies as X and wraps each real call in NetworkResultCall. That wrapper forwards cancel,
 * clone and the status queries to the real call. In enqueue and execute it turns every outcome
 * into a 2xx Response holding Success or Error, using toResult for responses and the failure
 * message for exceptions.
 */
package com.ixrivia.whattoeat.network.utils

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets ApiService's suspend functions return NetworkResult<T>: every response and failure
 * (non-2xx, no connection, unreadable body) arrives as a NetworkResult, so no call throws.
 */
class NetworkResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A suspend function reaches here as Call<NetworkResult<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<NetworkResult<String>> this is NetworkResult<String>, and bodyType below
        // becomes String; any other shape returns null so Retrofit asks the next factory.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<NetworkResult<Any>>> {
            // Retrofit picks the body converter from this type, not from NetworkResult.
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any>> = NetworkResultCall(call)
        }
    }

    private class NetworkResultCall<T : Any>(private val delegate: Call<T>) : Call<NetworkResult<T>> {

        override fun enqueue(callback: Callback<NetworkResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Errors are delivered through onResponse too, so the caller always gets a
                    // value and the outer Response is always 2xx, whatever the server returned.
                    callback.onResponse(this@NetworkResultCall, Response.success(response.toResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A failure without a message falls back to the exception's class name, for
                    // example SocketTimeoutException.
                    val error = NetworkResult.Error<T>(t.message ?: t.javaClass.simpleName)
                    callback.onResponse(this@NetworkResultCall, Response.success(error))
                }
            })
        }

        override fun execute(): Response<NetworkResult<T>> = Response.success(
            try {
                delegate.execute().toResult()
            } catch (e: Exception) {
                NetworkResult.Error(e.message ?: e.javaClass.simpleName)
            }
        )

        private fun Response<T>.toResult(): NetworkResult<T> {
            val body = body()
            return when {
                // trim removes the trailing space when the reason phrase is empty, so a bare 404
                // reads "HTTP 404".
                !isSuccessful -> NetworkResult.Error("HTTP ${code()} ${message()}".trim())
                // A 2xx without a body, such as 204, becomes an Error because Success needs a
                // non-null value.
                body == null -> NetworkResult.Error("HTTP ${code()}: empty body")
                else -> NetworkResult.Success(body)
            }
        }

        override fun clone(): Call<NetworkResult<T>> = NetworkResultCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
