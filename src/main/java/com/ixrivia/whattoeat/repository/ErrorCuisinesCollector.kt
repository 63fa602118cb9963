/*
 * Forwards each cuisine list downstream as Resource.Error, with the list as data and the network
 * result's error message.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class ErrorCuisinesCollector(
    private val downstream: FlowCollector<Resource.Error<List<Cuisine>>>,
    private val networkResult: NetworkResult<*>,
) : FlowCollector<List<Cuisine>> {
    override suspend fun emit(value: List<Cuisine>) {
        // networkResult must be a NetworkResult.Error, or the cast throws when the first list
        // arrives.
        downstream.emit(
            Resource.Error(
                message = (networkResult as NetworkResult.Error<*>).errorMessage,
                data = value
            )
        )
    }
}
