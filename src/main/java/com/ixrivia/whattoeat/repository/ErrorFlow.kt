/*
 * Turns a Flow of T into a Flow of Resource.Error. Every collect runs the source and, through
 * ErrorEmitter, wraps each value with the same network error message.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow<T>(
    private val source: Flow<T>,
    private val networkResult: NetworkResult.Error<*>,
) : Flow<Resource.Error<T>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<T>>) {
        source.collect(ErrorEmitter(collector, networkResult))
    }
}
