/*
 * Builds a cold flow that shows cached data while it may refresh that data from the network. The
 * generic function reads the database once and asks cachePreCondition whether to fetch. If it
 * should, a successful response is saved and the database is then streamed, while a failure
 * streams the cache along with the error. The list variant converts each row with mapToType and
 * hands the work to the generic function. Every collection runs the whole read-and-fetch sequence
 * again.
 */
package com.ixrivia.whattoeat.utils

import com.ixrivia.whattoeat.network.utils.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

inline fun <ResultType, RequestType> networkBoundResource(
    crossinline getFromDB: () -> Flow<ResultType>,
    crossinline getFromApi: suspend () -> NetworkResult<RequestType>,
    crossinline saveWithTransition: suspend (RequestType) -> Unit,
    crossinline onFetchFailed: (Throwable) -> Unit = { },
    crossinline cachePreCondition: suspend (ResultType) -> Boolean = { true }
): Flow<Resource<ResultType>> = flow {
    emit(Resource.Loading<ResultType>(null))
    // first() takes only the current snapshot, so database changes are not seen until one of the
    // emitAll calls below.
    val data = getFromDB().first()

    // With the default precondition of true, every collection fetches; returning false skips the
    // network and streams the cached data as Success.
    if (cachePreCondition(data)) {
        emit(Resource.Loading<ResultType>(data))

        when (val fetchResult = getFromApi()) {
            is NetworkResult.Success -> {
                // The save runs on the IO dispatcher rather than the collector's context.
                withContext(Dispatchers.IO) {
                    saveWithTransition(fetchResult.data)
                }
                // getFromDB is called again so that the emitted values include the rows just saved
                // and keep following later changes.
                emitAll(getFromDB().map { Resource.Success(it) })
            }
            is NetworkResult.Error -> {
                onFetchFailed(Throwable(fetchResult.errorMessage))
                // On failure the cached data still keeps flowing, and each value carries the same
                // error message.
                emitAll(getFromDB().map { Resource.Error<ResultType>(fetchResult.errorMessage, it) })
            }
        }
    } else {
        emitAll(getFromDB().map { Resource.Success(it) })
    }
}

/**
 * The same for a cached list whose rows are shown as another type: mapToType converts each row.
 */
inline fun <DbType, ResultType, RequestType> networkBoundResource(
    crossinline getFromDB: () -> Flow<List<DbType>>,
    crossinline getFromApi: suspend () -> NetworkResult<RequestType>,
    crossinline saveWithTransition: suspend (RequestType) -> Unit,
    crossinline mapToType: (DbType) -> ResultType,
    crossinline onFetchFailed: (Throwable) -> Unit = { },
    crossinline cachePreCondition: suspend (List<ResultType>) -> Boolean
): Flow<Resource<List<ResultType>>> = networkBoundResource(
    getFromDB = { getFromDB().map { rows -> rows.map { mapToType(it) } } },
    getFromApi = { getFromApi() },
    saveWithTransition = { saveWithTransition(it) },
    onFetchFailed = { onFetchFailed(it) },
    cachePreCondition = { cachePreCondition(it) }
)
