/*
 * Links a meal, identified by its date, to one recipe id.
 */
package com.ixrivia.whattoeat.model.database

import java.util.Date

data class MealRecipeCrossRef(
    val mealDate: Date,
    val recipeId: Long,
)
