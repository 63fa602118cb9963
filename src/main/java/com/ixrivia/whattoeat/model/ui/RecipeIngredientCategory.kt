/*
 * Holds a named group of recipe ingredients; the name and the list may be null.
 */
package com.ixrivia.whattoeat.model.ui

data class RecipeIngredientCategory(
    val id: Long,
    val name: String?,
    val recipeIngredients: List<RecipeIngredient>?
)
