/*
 * Bundles explore entries, recipes, cuisines, categories, images and formats with the
 * cross-reference rows linking explore entries to recipes, categories and cuisines, so the whole
 * set travels as one value.
 */
package com.ixrivia.whattoeat.model.api

import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseExploreEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef
import com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef

/**
 * Every list is nullable, so any group may be null as well as empty, and callers must handle both
 * cases.
 */
data class ExploreDatabaseItems(
    val explore: List<DatabaseExploreEntity>?,
    val recipe: List<DatabaseRecipe>?,
    val cuisines: List<DatabaseCuisineEntity>?,
    val categories: List<DatabaseCategoryEntity>?,
    val exploreRecipesCrossRef: List<ExploreRecipeCrossRef>?,
    val categoryCrossRef: List<ExploreCategoryCrossRef>?,
    val cuisineCrossRef: List<ExploreCuisineCrossRef>?,
    val images: List<DatabaseImage>?,
    val formats: List<DatabaseFormat>?
)
