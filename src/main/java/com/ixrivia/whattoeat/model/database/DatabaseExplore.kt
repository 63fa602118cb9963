package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room loads each relation with its own query after reading the explore row. recipes are linked
 * through the explore-recipe cross-ref table by exploreId, image matches imageId, and categories
 * and cuisines are looked up by this row's id through explore_id.
 */
data class DatabaseExplore(
        @Embedded
        val databaseExploreEntity: DatabaseExploreEntity,

        @Relation(
                parentColumn = "id",
                entityColumn = "id",
                entity = DatabaseRecipe::class,
                associateBy = Junction(
                        value = ExploreRecipeCrossRef::class,
                        parentColumn = "exploreId",
                        entityColumn = "recipeId"
                )
        )
        val recipes: List<DatabaseRecipeWithImage>?,

        @Relation(
                parentColumn = "imageId",
                entityColumn = "id",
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
