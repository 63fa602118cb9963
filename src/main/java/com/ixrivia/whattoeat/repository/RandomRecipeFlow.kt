/*
 * Adapts a flow of nullable database recipes with images into a flow of UI recipes through a
 * RandomRecipeCollector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RandomRecipeFlow(private val upstream: Flow<DatabaseRecipeWithImage?>) : Flow<Recipe?> {
    override suspend fun collect(collector: FlowCollector<Recipe?>) {
        // Each collect call subscribes to upstream anew.
        upstream.collect(RandomRecipeCollector(collector))
    }
}
