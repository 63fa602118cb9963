/*
 * Wraps each value emitted upstream in a Resource.Success and forwards it to the downstream
 * collector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailsSuccessCollector<T>(private val collector: FlowCollector<Resource.Success<T>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Null values are wrapped unchanged.
        collector.emit(Resource.Success(data = value))
    }

}
