/*
 * Holds a fuller recipe record with the same basic fields as ApiRecipe, but it stores the image
 * directly rather than in an envelope and adds cuisine, categories, instructions and grouped
 * ingredients.
 */
package com.ixrivia.whattoeat.model.api

import java.util.Date

data class ApiRecipeDetails(
    var id: Long,
    val title: String?,
    val description: String?,
    val prepTime: String?,
    val totalTime: String?,
    val yield: String?,
    val calories: String?,
    val keywords: String?,
    val datePublished: Date?,
    val score: Long = 0,
    val sortId: Long = 0,
    val image: Image?,
    val cuisine: ApiCuisine?,
    val categories: List<ApiCategory>?,
    val instructions: List<ApiInstruction>?,
    val ingredients: List<IngredientCategory>?,
)
