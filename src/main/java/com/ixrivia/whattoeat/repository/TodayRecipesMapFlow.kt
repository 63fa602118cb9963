/*
 * Turns a flow of possibly null DatabaseMeal values into a flow of UI Recipe lists. collect feeds
 * the source through a private collector that maps each meal's recipes.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMeal
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipes
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Today's [Recipe]s Map Flow.
 */
internal class TodayRecipesMapFlow(private val flow: Flow<DatabaseMeal?>) : Flow<List<Recipe>> {

    /**
     *
     * Recipe Collector.
     */
    private class Collector(private val collector: FlowCollector<List<Recipe>>) : FlowCollector<DatabaseMeal?> {

        /**
         *
         * @see mapToRecipes
         */
        override suspend fun emit(value: DatabaseMeal?) {
            // A null meal, or a meal whose recipes is null, emits an empty list, so downstream
            // never receives null.
            collector.emit(value?.recipes?.mapToRecipes() ?: emptyList())
        }
    }

    override suspend fun collect(collector: FlowCollector<List<Recipe>>) {
        flow.collect(Collector(collector))
    }
    
}
