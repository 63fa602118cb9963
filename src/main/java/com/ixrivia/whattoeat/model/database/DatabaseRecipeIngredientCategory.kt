package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Aggregation of a [RecipeIngredientCategoryEntity] and its [DatabaseRecipeIngredient] list.
 */
data class DatabaseRecipeIngredientCategory(
    @Embedded val category: RecipeIngredientCategoryEntity,
    @Relation(
        entity = RecipeIngredientEntity::class,
        parentColumn = "id",
        entityColumn = "recipeIngredientCategoryId"
    )
    val recipeIngredients: List<DatabaseRecipeIngredient>?,
)
