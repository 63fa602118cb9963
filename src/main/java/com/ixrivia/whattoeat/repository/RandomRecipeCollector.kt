/*
 * Converts each database recipe with image emitted upstream into a UI recipe via mapToRecipe and
 * forwards it to the wrapped collector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.FlowCollector

class RandomRecipeCollector(private val collector: FlowCollector<Recipe?>) :
    FlowCollector<DatabaseRecipeWithImage?> {
    override suspend fun emit(value: DatabaseRecipeWithImage?) {
        // Null input is forwarded as null without calling the mapper, keeping an empty result
        // visible downstream.
        collector.emit(value?.mapToRecipe())
    }
}
