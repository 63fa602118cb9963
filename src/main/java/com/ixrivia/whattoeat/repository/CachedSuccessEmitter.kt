/*
 * Adapts a FlowCollector of Resource.Success so that plain values of T can be emitted, each one
 * wrapped as Success.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class CachedSuccessEmitter<T>(
    private val collector: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}
