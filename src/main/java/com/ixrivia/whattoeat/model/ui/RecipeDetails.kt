/*
 * Full recipe view with cuisine, categories, instructions and grouped ingredients; any of these
 * may be null.
 */
package com.ixrivia.whattoeat.model.ui

import java.util.Date

data class RecipeDetails(
    val id: Long,
    val title: String?,
    val description: String?,
    val prepTime: String?,
    val totalTime: String?,
    val yield: String?,
    val calories: String?,
    val keywords: String?,
    val score: Long = 0,
    val sortId: Long = 0,
    val lastUpdatedAt: Date = Date(),
    val image: Image?,
    val cuisine: Cuisine?,
    val category: List<Category>?,
    val instructions: List<Instruction>?,
    val ingredients: List<RecipeIngredientCategory>?
)
