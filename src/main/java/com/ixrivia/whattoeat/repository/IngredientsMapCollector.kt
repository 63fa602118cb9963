package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseIngredient
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUIIngredients
import com.ixrivia.whattoeat.model.ui.Ingredient
import kotlinx.coroutines.flow.FlowCollector

class IngredientsMapCollector<T>(
    private val downstream: FlowCollector<List<Ingredient>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked. value must be a List of DatabaseIngredient, or this cast or the
        // mapping throws.
        downstream.emit((value as List<DatabaseIngredient>).mapToUIIngredients())
    }
}
