package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipes
import com.ixrivia.whattoeat.model.ui.Recipe

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each list of database recipes to UI recipes before forwarding it to [collector].
 */
internal class RecipesMapCollector(private val collector: FlowCollector<List<Recipe>>) :
    FlowCollector<List<DatabaseRecipeWithImage>> {
    /**
     * Each emission is mapped as a whole list; nothing from earlier emissions is reused.
     */
    override suspend fun emit(value: List<DatabaseRecipeWithImage>) = collector.emit(value.mapToRecipes())
}
