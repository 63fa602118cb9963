/*
 * Pairs one recipe id with one category id, linking the two.
 */
package com.ixrivia.whattoeat.model.database

data class RecipeCategoryCrossRef(
    val recipeId: Long,
    val categoryId: Long
)
