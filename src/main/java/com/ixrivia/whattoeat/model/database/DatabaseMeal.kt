/*
 * Room read model loading a meal with its recipes through the MealRecipeCrossRef junction table.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Meal id joins to mealId and recipeId joins to recipe id, and each matched recipe is loaded as
 * DatabaseRecipeWithImage.
 */
data class DatabaseMeal(
    @Embedded
    val meal: MealEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = DatabaseRecipe::class,
        associateBy = Junction(
            value = MealRecipeCrossRef::class,
            parentColumn = "mealId",
            entityColumn = "recipeId",
        )
    )
    val recipes: List<DatabaseRecipeWithImage>?
)
