package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Aggregation of a [DatabaseRecipe] with its cuisine, categories, instructions,
 * ingredients and image.
 */
data class DatabaseRecipeDetails(
    @Embedded val recipe: DatabaseRecipe,
    @Relation(
        parentColumn = "cuisineId",
        entityColumn = "id"
    )
    val cuisine: DatabaseCuisine?,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(RecipeCategoryCrossRef::class)
    )
    val category: List<DatabaseCategory>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "recipeId",
    )
    val instructions: List<DatabaseInstruction>?,
    @Relation(
        entity = RecipeIngredientCategoryEntity::class,
        parentColumn = "id",
        entityColumn = "recipeId"
    )
    val ingredients: List<DatabaseRecipeIngredientCategory>?,
    @Relation(
        parentColumn = "imageId",
        entityColumn = "id"
    )
    val image: DatabaseImageWithFormats?,
)
