package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.utils.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each value of [flow] in a [Resource.Success]; upstream is collected only when this flow is
 * collected.
 */
internal class RecipeDetailsSuccessFlow(private val flow: Flow<RecipeDetails>) :
    Flow<Resource.Success<RecipeDetails>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<RecipeDetails>>) =
        flow.collect(RecipeDetailsSuccessCollector(collector))
}
