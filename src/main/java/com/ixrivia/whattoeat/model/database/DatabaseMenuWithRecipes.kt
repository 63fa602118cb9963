/*
 * Room read model that loads a menu with its image through imageId and its recipes through the
 * MenuRecipeCrossRef junction table.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Recipes match where menu id equals menuId and recipeId equals recipe id, and a menu with no
 * cross-reference rows gets an empty list.
 */
data class DatabaseMenuWithRecipes(
    @Embedded
    val menu: DatabaseMenuEntity,
    @Relation(
        parentColumn = "imageId",
        entityColumn = "id",
        entity = DatabaseImage::class,

        )
    val image: DatabaseImageWithFormats?,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = DatabaseRecipe::class,
        associateBy = Junction(
            value = MenuRecipeCrossRef::class,
            parentColumn = "menuId",
            entityColumn = "recipeId",
        )
    )
    val recipes: List<DatabaseRecipeWithImage>?
)
