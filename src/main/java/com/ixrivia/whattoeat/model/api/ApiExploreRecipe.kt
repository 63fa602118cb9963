/*
 * Holds a recipe summary with nullable text fields, a publish date and an image.
 */
package com.ixrivia.whattoeat.model.api

import java.util.Date

/**
 * score and sortId default to 0 when not passed; id stays reassignable.
 */
data class ApiExploreRecipe(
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
    val image: Image?
)
