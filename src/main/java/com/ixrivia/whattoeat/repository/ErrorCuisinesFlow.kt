/*
 * Turns a cuisine-list flow into Resource.Error values. Collecting it collects dbResult through
 * ErrorCuisinesCollector, so each list is emitted with the stored network error's message.
 * GetCuisinesFlow builds it only from a NetworkResult.Error.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorCuisinesFlow(
    private val dbResult: Flow<List<Cuisine>>,
    private val networkResult: NetworkResult<*>,
) : Flow<Resource.Error<List<Cuisine>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<List<Cuisine>>>) {
        dbResult.collect(
            ErrorCuisinesCollector(
                downstream = collector,
                networkResult = networkResult
            )
        )
    }
}
