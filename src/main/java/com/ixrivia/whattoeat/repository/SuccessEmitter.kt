/*
 * Adapts a FlowCollector of Resource.Success so each plain value of T is emitted wrapped as
 * Success.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

class SuccessEmitter<T>(
    private val collector: FlowCollector<Resource.Success<T>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}
