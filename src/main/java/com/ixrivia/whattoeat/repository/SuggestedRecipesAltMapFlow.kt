/*
 * Adapts a flow of database recipe lists into a flow of UI Recipe lists without any flow
 * operators. Collecting it collects the source through a wrapping collector that maps each list
 * with mapToRecipes and forwards the result.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipes
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Suggested Recipes Alt Map Flow.
 */
internal class SuggestedRecipesAltMapFlow(private val flow: Flow<List<DatabaseRecipeWithImage>>) :
    Flow<List<Recipe>> {

    /**
     *
     * Recipe Collector.
     */
    private class Collector(private val collector: FlowCollector<List<Recipe>>) :
        FlowCollector<List<DatabaseRecipeWithImage>> {

        /**
         * The mapping runs once per emission, in the collecting coroutine, before the downstream
         * emit suspends.
         */
        override suspend fun emit(value: List<DatabaseRecipeWithImage>) {
            collector.emit(value.mapToRecipes())
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        flow.collect(Collector(collector))
    }
}
