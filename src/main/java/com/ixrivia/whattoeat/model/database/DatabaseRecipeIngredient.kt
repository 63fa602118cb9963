package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Aggregation of a [RecipeIngredientEntity] and its [DatabaseIngredient].
 */
data class DatabaseRecipeIngredient(
    @Embedded val recipeIngredient: RecipeIngredientEntity,
    @Relation(
        parentColumn = "ingredientId",
        entityColumn = "id"
    )
    val ingredient: DatabaseIngredient?
)
