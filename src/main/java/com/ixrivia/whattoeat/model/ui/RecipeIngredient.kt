/*
 * One ingredient line in a recipe, with optional amount, notes and image.
 */
package com.ixrivia.whattoeat.model.ui

data class RecipeIngredient(
    val id: Long,
    val name: String,
    val ingredient: Ingredient?,
    val amount: String?,
    val notes: String?,
    val image: Image?,
)
