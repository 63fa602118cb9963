/*
 * Wraps a Flow of T as a Flow of Resource.Success. Each collect runs the source and passes every
 * value through CachedSuccessEmitter.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedSuccessFlow<T>(
    private val source: Flow<T>,
) : Flow<Resource.Success<T>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<T>>) {
        source.collect(CachedSuccessEmitter(collector))
    }
}
