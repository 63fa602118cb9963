package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipeDetails
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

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

/**
 * The details query emits null while the recipe is not stored; that null passes through.
 */
fun Flow<DatabaseRecipeDetails?>.mapToRecipeDetails(): Flow<RecipeDetails?> {
    return map { recipeDetails -> recipeDetails?.mapToRecipeDetails() }
}
