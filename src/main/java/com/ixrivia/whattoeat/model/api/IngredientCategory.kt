package com.ixrivia.whattoeat.model.api

/**
 * A recipe's named group of ingredients, such as the ones for a sauce.
 */
data class IngredientCategory(
    val id: Long?,
    val category: String?,
    val ingredients: List<ApiRecipeIngredient>?
)
