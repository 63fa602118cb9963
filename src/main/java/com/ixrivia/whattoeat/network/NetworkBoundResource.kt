package com.ixrivia.whattoeat.network

import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

inline fun <ResultType, RequestType> networkBoundResource(
    crossinline query: () -> Flow<ResultType>,
    crossinline fetch: suspend () -> NetworkResult<RequestType>,
    crossinline saveFetchResult: suspend (RequestType) -> Unit,
    crossinline onFetchFailed: (Throwable) -> Unit = { },
    crossinline shouldFetch: suspend (ResultType) -> Boolean = { true }
): Flow<Resource<ResultType>> = flow {
    emit(Resource.Loading<ResultType>(null))
    // Only the first cached value is read here to decide whether to fetch; the flow is queried
    // again below to keep observing.
    val data = query().first()

    if (shouldFetch(data)) {
        emit(Resource.Loading<ResultType>(data))

        when (val fetchResult = fetch()) {
            is NetworkResult.Success -> {
                // The save runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    saveFetchResult(fetchResult.data)
                }
                // Re-querying after the save makes collectors see the stored data and every later
                // change.
                emitAll(query().map { Resource.Success(it) })
            }
            is NetworkResult.Error -> {
                onFetchFailed(Throwable(fetchResult.errorMessage))
                // On failure, cached rows are still delivered, wrapped as Error with the message.
                emitAll(query().map { Resource.Error<ResultType>(fetchResult.errorMessage, it) })
            }
        }
    } else {
        emitAll(query().map { Resource.Success(it) })
    }
}
