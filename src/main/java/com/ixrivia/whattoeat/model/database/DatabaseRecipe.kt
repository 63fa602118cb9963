/*
 * Stores one recipe row in the recipes table; cuisineId and imageId are plain ids resolved by the
 * relation classes that embed it.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room entity holding a recipe row.
 * Referenced by [DatabaseRecipeDetails] and [DatabaseRecipeWithImage].
 */
@Entity(
    tableName = "recipes"
)
data class DatabaseRecipe(
    @PrimaryKey
    val id: Long,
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
    val cuisineId: Long?,
    val imageId: Long?,
    var lastUpdatedAt: Date = Date(0)
)
