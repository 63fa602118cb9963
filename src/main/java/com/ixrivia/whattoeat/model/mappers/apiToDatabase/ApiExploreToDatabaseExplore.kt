/*
 * Turns explore sections received from the API into the rows the database keeps: explore entities,
 * recipes, categories, cuisines, images, image formats, and the cross-reference rows that link an
 * explore item to its categories, cuisines and recipes. The single-item mapper gathers everything
 * reachable from one ApiExplore, and calls the recipe mappers at the bottom of the file for
 * recipes and their images. The list mapper runs the single-item mapper on each item and
 * concatenates the results. mapToApiExplore unwraps the list response first and sets the ids that
 * later become exploreId in every cross reference.
 */
package com.ixrivia.whattoeat.model.mappers.apiToDatabase

import com.ixrivia.whattoeat.model.api.ApiExplore
import com.ixrivia.whattoeat.model.api.ApiExploreRecipe
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ExploreDatabaseItems
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseExploreEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef
import com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef
import com.ixrivia.whattoeat.model.uitls.ExploreType
import java.util.Date

/**
 * Returns null when the response has no data. Items whose attributes are null are dropped, so the
 * result can be shorter than data. The id is written into the existing attributes object rather
 * than into a new one.
 */
fun ApiListResponse<ApiExplore>.mapToApiExplore(): List<ApiExplore>? {
    // Copy the wrapper id into each attributes object, -1 when it is missing
    return data?.mapNotNull {
        it.attributes?.apply { id = it.id ?: -1 }
    }
}


/**
 * Every cross reference built here takes its exploreId from this.id, so a -1 set by
 * mapToApiExplore is carried into those rows as well.
 */
fun ApiExplore.mapToDatabaseExplore(): ExploreDatabaseItems {
    // lastUpdatedAt is stamped with the time of mapping, not a value from the API. A missing type falls
    // back to RECIPE.
    val exploreEntity = DatabaseExploreEntity(
        id = this.id,
        sortId = this.sortId,
        name = this.name,
        categoryId = this.category?.id,
        cuisineId = this.cuisine?.id,
        imageId = this.image?.id,
        type = this.type ?: ExploreType.RECIPE,
        lastUpdatedAt = Date()
    )

    // These lists collect the rows gathered below. None of them is de-duplicated, so an image,
    // category or cuisine reached by two paths appears twice.
    val imagesList = mutableListOf<DatabaseImage>()
    val formatsList = mutableListOf<DatabaseFormat>()
    val categoryList = mutableListOf<DatabaseCategoryEntity>()
    val cuisineList = mutableListOf<DatabaseCuisineEntity>()
    val categoryCrossRef = mutableListOf<ExploreCategoryCrossRef>()
    val cuisineCrossRef = mutableListOf<ExploreCuisineCrossRef>()

    // The single category and cuisine become rows but get no cross reference. The explore entity
    // points to them only through categoryId and cuisineId.
    val categoryEntity = this.category?.mapToDatabaseCategory()
    val cuisineEntity = this.cuisine?.mapToDatabaseCuisine()

    categoryEntity?.let { categoryList.add(it) }
    cuisineEntity?.let { cuisineList.add(it) }

    // Handle categories
    this.categories?.forEach { apiCategory ->
        val category = apiCategory.mapToDatabaseCategory()
        categoryList.add(category)
        categoryCrossRef.add(ExploreCategoryCrossRef(exploreId = this.id, categoryId = apiCategory.id))

        // Map category image
        apiCategory.image?.let { categoryImage ->
            val databaseCategoryImage = categoryImage.mapToDatabaseImageWithFormats()
            // When the image mapping returns null, neither an image nor any formats are added.
            databaseCategoryImage?.let { imagePair ->
                imagesList.add(imagePair.first)
                formatsList.addAll(imagePair.second)
            }
        }
    }

    // Handle cuisines
    this.cuisines?.forEach { apiCuisine ->
        val cuisine = apiCuisine.mapToDatabaseCuisine()
        cuisineList.add(cuisine)
        cuisineCrossRef.add(ExploreCuisineCrossRef(exploreId = this.id, cuisineId = apiCuisine.id))

        apiCuisine.image?.let { cuisineImage ->
            val databaseCuisineImage = cuisineImage.mapToDatabaseImageWithFormats()
            databaseCuisineImage?.let { imagePair ->
                imagesList.add(imagePair.first)
                formatsList.addAll(imagePair.second)
            }
        }
    }

    // When recipes is null, recipesList and exploreRecipesCrossRef stay null rather than empty.
    // All the other lists are always non-null.
    val recipesPair = this.recipes?.mapToDatabaseRecipes()
    val recipesList = recipesPair?.first?.toMutableList()
    val recipeImagesList = recipesPair?.second
    val recipeFormatsList = recipesPair?.third

    val exploreImagePair = this.image?.mapToDatabaseImageWithFormats()
    val categoryImagePair = this.category?.image?.mapToDatabaseImageWithFormats()
    val cuisineImagePair = this.cuisine?.image?.mapToDatabaseImageWithFormats()

    // Cross references between the explore item and its recipes
    val exploreRecipesCrossRef = this.recipes?.map { recipe ->
        ExploreRecipeCrossRef(exploreId = this.id, recipeId = recipe.id)
    }?.toMutableList()

    // Images end up in this order: list categories, list cuisines, the explore image, the single
    // category, the single cuisine, then recipe images. Formats follow the same order.
    exploreImagePair?.let { imagesList.add(it.first) }
    exploreImagePair?.let { formatsList.addAll(it.second) }
    categoryImagePair?.let { imagesList.add(it.first) }
    categoryImagePair?.let { formatsList.addAll(it.second) }
    cuisineImagePair?.let { imagesList.add(it.first) }
    cuisineImagePair?.let { formatsList.addAll(it.second) }

    // Add recipe images and formats
    recipeImagesList?.let { imagesList.addAll(it) }
    recipeFormatsList?.let { formatsList.addAll(it) }


    return ExploreDatabaseItems(
        explore = mutableListOf(exploreEntity),
        recipe = recipesList,
        cuisines = cuisineList,
        categories = categoryList,
        exploreRecipesCrossRef = exploreRecipesCrossRef,
        categoryCrossRef = categoryCrossRef,
        cuisineCrossRef = cuisineCrossRef,
        images = imagesList,
        formats = formatsList,
    )
}

/**
 * Runs the single-item mapper on each explore and concatenates each field in input order, skipping
 * null fields. An empty list gives nine empty lists, never null.
 */
fun List<ApiExplore>.mapToDatabaseExplore(): ExploreDatabaseItems {
    val explore = mutableListOf<DatabaseExploreEntity>()
    val recipe = mutableListOf<DatabaseRecipe>()
    val cuisines = mutableListOf<DatabaseCuisineEntity>()
    val categories = mutableListOf<DatabaseCategoryEntity>()
    val exploreRecipesCrossRef = mutableListOf<ExploreRecipeCrossRef>()
    val categoryCrossRef = mutableListOf<ExploreCategoryCrossRef>()
    val cuisineCrossRef = mutableListOf<ExploreCuisineCrossRef>()
    val images = mutableListOf<DatabaseImage>()
    val formats = mutableListOf<DatabaseFormat>()

    this.forEach { apiExplore ->
        val mappedItems = apiExplore.mapToDatabaseExplore()
        mappedItems.explore?.let { explore.addAll(it) }
        mappedItems.recipe?.let { recipe.addAll(it) }
        mappedItems.cuisines?.let { cuisines.addAll(it) }
        mappedItems.categories?.let { categories.addAll(it) }
        mappedItems.exploreRecipesCrossRef?.let { exploreRecipesCrossRef.addAll(it) }
        mappedItems.categoryCrossRef?.let { categoryCrossRef.addAll(it) }
        mappedItems.cuisineCrossRef?.let { cuisineCrossRef.addAll(it) }
        mappedItems.images?.let { images.addAll(it) }
        mappedItems.formats?.let { formats.addAll(it) }
    }

    return ExploreDatabaseItems(
        explore = explore,
        recipe = recipe,
        cuisines = cuisines,
        categories = categories,
        exploreRecipesCrossRef = exploreRecipesCrossRef,
        categoryCrossRef = categoryCrossRef,
        cuisineCrossRef = cuisineCrossRef,
        images = images,
        formats = formats
    )
}

fun ApiExploreRecipe.mapToDatabaseRecipe(): Triple<DatabaseRecipe, DatabaseImage?, List<DatabaseFormat>?> {
    // The bare null is positional and fills whichever DatabaseRecipe parameter sits just before
    // imageId. Reordering that constructor's parameters would move it to another field.
    val databaseRecipe = DatabaseRecipe(
        id = this.id,
        title = this.title,
        description = this.description,
        prepTime = this.prepTime,
        totalTime = this.totalTime,
        yield = this.yield,
        calories = this.calories,
        keywords = this.keywords,
        datePublished = this.datePublished,
        score = this.score,
        sortId = this.sortId,
        null,
        imageId = this.image?.id
    )

    // The image and its formats are returned beside the recipe so the caller can store them. Both
    // are null when there is no image or when its mapping returns null.
    val images = this.image?.mapToDatabaseImageWithFormats()
    return Triple(databaseRecipe, images?.first, images?.second)
}

fun List<ApiExploreRecipe>.mapToDatabaseRecipes(): Triple<List<DatabaseRecipe>, List<DatabaseImage>, List<DatabaseFormat>> {
    val updatedRecipes = this.map { recipe ->
        recipe.mapToDatabaseRecipe()
    }

    // Recipes without an image are skipped and all formats are flattened into one list, so the
    // three lists do not line up by index. The only link from a recipe to its image is imageId.
    return Triple(
        updatedRecipes.map { it.first },
        updatedRecipes.mapNotNull { it.second },
        updatedRecipes.mapNotNull { it.third }.flatten()
    )
}
