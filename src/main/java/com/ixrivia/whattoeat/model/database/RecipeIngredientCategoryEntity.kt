/*
 * A named ingredient group, tied to a recipe by a nullable recipeId.
 */
package com.ixrivia.whattoeat.model.database

data class RecipeIngredientCategoryEntity(
    val id: Long,
    val name: String?,
    val recipeId: Long?
)
