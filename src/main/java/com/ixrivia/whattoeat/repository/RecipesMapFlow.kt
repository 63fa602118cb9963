/*
 * Exposes database recipe lists as UI recipe lists, converting each list lazily through
 * RecipesMapCollector only when a downstream collector receives it.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.ui.Recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecipesMapFlow(private val flow: Flow<List<DatabaseRecipeWithImage>>) : Flow<List<Recipe>> {
    override suspend fun collect(collector: FlowCollector<List<Recipe>>) =
        flow.collect(RecipesMapCollector(collector))
}
