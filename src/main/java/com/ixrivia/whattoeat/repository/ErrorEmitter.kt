/*
 * Adapts a FlowCollector of Resource.Error so each plain value of T is emitted as an Error that
 * carries the fixed message from networkResult alongside that value.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val networkResult: NetworkResult.Error<*>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Error(networkResult.errorMessage, value))
    }
}
