package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each [RecipeDetails] to [collector] as a [Resource.Success].
 */
internal class RecipeDetailsSuccessCollector(private val collector: FlowCollector<Resource.Success<RecipeDetails>>) :
    FlowCollector<RecipeDetails> {

    /**
     * Suspends until the downstream collector has taken the value; its exceptions reach the
     * upstream flow.
     */
    override suspend fun emit(value: RecipeDetails) = collector.emit(Resource.Success(value))
}
