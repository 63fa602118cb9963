/*
 * Pairs a recipe row with the image whose id equals its imageId; image is null when none matches.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

data class DatabaseRecipeWithImage(
    @Embedded val recipe: DatabaseRecipe,
    @Relation(
        parentColumn = "imageId",
        entityColumn = "id"
    )
    val image: DatabaseImageWithFormats?
)
