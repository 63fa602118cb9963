/*
 * Immutable menu with its last update time, optional image and recipe list.
 */
package com.ixrivia.whattoeat.model.ui

import java.util.Date

data class MenuWithRecipes(
    val id: Long,
    val name: String,
    val updatedAt: Date,
    val image: Image?,
    val recipes: List<Recipe>?
)
