/*
 * Pairs an ingredient with its amount and notes, and any field may be null.
 */
package com.ixrivia.whattoeat.model.api

data class ApiRecipeIngredient(
    val id: Long?,
    val ingredient: ApiIngredient?,
    val amount: String?,
    val notes: String?,
)
