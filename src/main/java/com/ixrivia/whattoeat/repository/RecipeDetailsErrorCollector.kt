/*
 * Wraps every upstream value in a Resource.Error carrying the message of one captured network
 * result, so data travels alongside the failure.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailsErrorCollector<T>(
    private val collector: FlowCollector<Resource.Error<T>>,
    private val networkResult: NetworkResult<*>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Precondition: networkResult must be a NetworkResult.Error, or this cast throws
        // ClassCastException on every emit.
        collector.emit(Resource.Error(
            message = (networkResult as NetworkResult.Error<*>).errorMessage,
            data = value
        ))
    }

}
