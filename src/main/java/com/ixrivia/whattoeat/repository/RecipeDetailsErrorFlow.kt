/*
 * Turns a flow of recipe details into a flow of error resources, pairing each emitted value with
 * the error message of a failed network result.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every value of [flow] in a [Resource.Error] carrying the failed request's message.
 */
internal class RecipeDetailsErrorFlow(
    private val flow: Flow<RecipeDetails>,
    private val networkResult: NetworkResult<*>
) : Flow<Resource.Error<RecipeDetails>> {
    /**
     * networkResult must be a NetworkResult.Error; because the cast runs once per value, an empty
     * upstream flow completes without ever checking it.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Error<RecipeDetails>>) =
        flow.collect { value ->
            collector.emit(Resource.Error((networkResult as NetworkResult.Error<*>).errorMessage, value))
        }
}
