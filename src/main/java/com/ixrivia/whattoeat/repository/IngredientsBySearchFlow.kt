/*
 * Exposes an untyped upstream flow as a flow of ingredient lists by routing each collection
 * through an IngredientsMapCollector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Ingredient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IngredientsBySearchFlow(private val upstream: Flow<*>) : Flow<List<Ingredient>> {
    override suspend fun collect(collector: FlowCollector<List<Ingredient>>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(IngredientsMapCollector(collector))
    }
}
