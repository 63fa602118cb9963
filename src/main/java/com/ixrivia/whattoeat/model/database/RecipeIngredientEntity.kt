/*
 * One ingredient line, with amount and notes stored as text and nullable group and ingredient ids.
 */
package com.ixrivia.whattoeat.model.database

data class RecipeIngredientEntity(
    val id: Long,
    val amount: String?,
    val notes: String?,
    val ingredientCategoryId: Long?,
    val ingredientId: Long?
)
