package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads each relation with its own query after reading the explore row. recipes match
 * trending_recipe_id against recipe id, image matches image_id, and categories and cuisines are
 * looked up by this row's id through explore_id.
 */
data class DatabaseExplore(
        @Embedded
        val databaseExploreEntity: DatabaseExploreEntity,

        @Relation(
                parentColumn = "trending_recipe_id",
                entityColumn = "id",
                entity = DatabaseRecipe::class
        )
        val recipes: List<DatabaseRecipeWithImage>?,

        @Relation(
                parentColumn = "image_id",
                entityColumn = "formats_image_id",
                entity = DatabaseImage::class
        )
        val image: DatabaseImageWithFormats?,

        @Relation(
                parentColumn = "id",
                entityColumn = "explore_id",
                entity = ExploreCategoryCrossRef::class
        )
        val categories: List<DatabaseCategory>?,

        @Relation(
                parentColumn = "id",
                entityColumn = "explore_id",
                entity = ExploreCuisineCrossRef::class
        )
        val cuisines: List<DatabaseCuisine>?
)
