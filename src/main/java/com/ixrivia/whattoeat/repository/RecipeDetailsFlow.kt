package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// it collects [DatabaseRecipeDetails] from database and mapping it to [RecipeDetails]
class RecipeDetailsFlow(private val upstream: Flow<DatabaseRecipeDetails>) :
    Flow<RecipeDetails> {
    /**
     * Each collect call subscribes to upstream again, and every emitted DatabaseRecipeDetails
     * becomes exactly one RecipeDetails.
     */
    override suspend fun collect(collector: FlowCollector<RecipeDetails>) {
        upstream.collect(RecipeDetailsCollector(collector))
    }
}
