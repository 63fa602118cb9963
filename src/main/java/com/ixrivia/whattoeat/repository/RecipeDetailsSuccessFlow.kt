/*
 * Exposes a flow of nullable recipe details as a flow of Resource.Success wrappers by collecting
 * upstream through a RecipeDetailsSuccessCollector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeDetailsSuccessFlow(private val upstream: Flow<RecipeDetails?>) : Flow<Resource.Success<RecipeDetails?>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<RecipeDetails?>>) {
        // Null details still arrive as Resource.Success with null data.
        upstream.collect(RecipeDetailsSuccessCollector(collector))
    }
}
