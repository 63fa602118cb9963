/*
 * Converts each database recipe details value to UI recipe details and forwards it downstream.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipeDetails
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import kotlinx.coroutines.flow.FlowCollector

// Collector that handle mapping from database [DatabaseRecipeDetails] to [RecipeDetails]
class RecipeDetailsCollector(private val downstream: FlowCollector<RecipeDetails>) :
    FlowCollector<DatabaseRecipeDetails> {
    override suspend fun emit(value: DatabaseRecipeDetails) {
        // Takes non-null values only; a nullable details stream goes through the Flow
        // mapToRecipeDetails extension.
        downstream.emit(value.mapToRecipeDetails())
    }
}
