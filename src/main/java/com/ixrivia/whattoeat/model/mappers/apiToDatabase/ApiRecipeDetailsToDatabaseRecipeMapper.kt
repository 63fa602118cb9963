/*
 * Turns recipe details fetched from the API into the flat rows the database stores: the recipe,
 * its cuisine, its categories with link rows, instructions, ingredient groups, ingredient entries,
 * ingredients, images and image formats. mapToDatabaseRecipeDetails is the entry point. It calls
 * one mapper per part of the recipe, and each mapper returns its entity rows next to the image
 * rows it found. The entry point then pools every image and format into two flat lists.
 * Image.mapToDatabaseImageWithFormats is shared by all parts, and entities point to images,
 * cuisines, categories and ingredients only through the ids the API supplied.
 */
package com.ixrivia.whattoeat.model.mappers.apiToDatabase

import com.ixrivia.whattoeat.model.api.ApiCategory
import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.model.api.ApiIngredient
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.api.Image
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity
import com.ixrivia.whattoeat.model.database.DatabaseInstructionEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.IngredientDatabaseItems
import com.ixrivia.whattoeat.model.database.RecipeCategoryCrossRef
import com.ixrivia.whattoeat.model.database.RecipeDatabaseItems
import com.ixrivia.whattoeat.model.database.RecipeIngredientCategoryEntity
import com.ixrivia.whattoeat.model.database.RecipeIngredientEntity
import com.ixrivia.whattoeat.model.uitls.ImageSize

/**
 * Builds every row for one recipe. Entities keep their own fields, but image rows from all parts
 * end up in images and formats. Example: a recipe image with 3 formats, a cuisine image with 2,
 * and two categories without images give 2 images and 5 formats.
 */
fun ApiRecipeDetails.mapToDatabaseRecipeDetails(): RecipeDatabaseItems {
    val (databaseRecipeEntity, databaseRecipeEntityImage) = mapToDatabaseRecipe()


    // mapToDatabaseCuisine returns null when the recipe has no cuisine. The elvis then supplies a
    // pair of nulls, so the destructuring still works and both values are null.
    val (databaseCuisine, databaseCuisineImage) = mapToDatabaseCuisine() ?: Pair(null, null)


    // All three parts are null when the recipe has no categories list.
    val (databaseCategories, databaseCategoryImages, databaseRecipeCategoryCrossRef) = mapToDatabaseCategories()


    val (databaseInstructions, databaseInstructionImages) = mapToDatabaseInstructions()


    val databaseIngredientAndRecipeIngredientWithCategoryList =
        mapToDatabaseRecipeIngredientsWithCategories()

    // Images and formats are gathered in the order recipe, cuisine, categories, instructions,
    // ingredients. Nothing is deduplicated, so an image shared by two categories is added twice.
    val databaseImageList = mutableListOf<DatabaseImage>()
    val databaseImageFormatList = mutableListOf<DatabaseFormat>()

    val databaseRecipeCategoryCrossRefList = mutableListOf<RecipeCategoryCrossRef>()

    // The pair is null when the recipe has no image. Once a pair exists, its first and second are
    // non-null by type, so both checks pass together.
    if (databaseRecipeEntityImage?.first != null)
        databaseImageList.add(databaseRecipeEntityImage.first)
    if (databaseRecipeEntityImage?.second != null)
        databaseImageFormatList.addAll(databaseRecipeEntityImage.second)

    if (databaseCuisineImage?.first != null)
        databaseImageList.add(databaseCuisineImage.first)
    if (databaseCuisineImage?.second != null)
        databaseImageFormatList.addAll(databaseCuisineImage.second)

    // The category and instruction image lists hold one entry per item, with null for items that
    // have no image, so each entry is checked on its own.
    if (databaseCategoryImages != null)
        for (pair in databaseCategoryImages) {
            if (pair?.first != null)
                databaseImageList.add(pair.first)
            if (pair?.second != null)
                databaseImageFormatList.addAll(pair.second)
        }
    // categoryCrossRef is always a list and stays empty when there are no categories, while
    // categories and instructions stay null in that case.
    if (databaseRecipeCategoryCrossRef != null)
        databaseRecipeCategoryCrossRefList.addAll(databaseRecipeCategoryCrossRef)


    if (databaseInstructionImages != null)
        for (pair in databaseInstructionImages) {
            if (pair?.first != null)
                databaseImageList.add(pair.first)
            if (pair?.second != null)
                databaseImageFormatList.addAll(pair.second)
        }


    // Ingredient images arrive already flattened by mapToDatabaseRecipeIngredientsWithCategories,
    // so they are added in bulk.
    if (databaseIngredientAndRecipeIngredientWithCategoryList != null) {
        databaseIngredientAndRecipeIngredientWithCategoryList.images?.let { databaseImageList.addAll(it) }
        databaseIngredientAndRecipeIngredientWithCategoryList.formats?.let { databaseImageFormatList.addAll(it) }
    }


    return RecipeDatabaseItems(
        recipe = databaseRecipeEntity,
        cuisines = databaseCuisine,
        categories = databaseCategories?.toMutableList(),
        categoryCrossRef = databaseRecipeCategoryCrossRefList,
        instructions = databaseInstructions?.toMutableList(),
        ingredientCategoriesList = databaseIngredientAndRecipeIngredientWithCategoryList?.ingredientCategoriesList,
        recipeIngredientsList = databaseIngredientAndRecipeIngredientWithCategoryList?.recipeIngredientsList,
        ingredientsList = databaseIngredientAndRecipeIngredientWithCategoryList?.ingredientsList,
        images = databaseImageList,
        formats = databaseImageFormatList,
    )
}

/**
 * Copies the recipe's own fields. The cuisine and image become plain ids, and the image with its
 * formats comes back as the second element, null when the recipe has no image.
 */
fun ApiRecipeDetails.mapToDatabaseRecipe():
        Pair<DatabaseRecipe, Pair<DatabaseImage, List<DatabaseFormat>>?> {

    val cuisine = this.cuisine
    val imageData = this.image

    return Pair(
        DatabaseRecipe(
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
            cuisineId = cuisine?.id,
            imageId = imageData?.id,
        ),
        imageData?.mapToDatabaseImageWithFormats(),
    )
}

/**
 * Maps each recipe in order, covering only the recipe row and its own image. Cuisine, categories,
 * instructions and ingredients are not mapped here.
 */
fun List<ApiRecipeDetails>.mapToDatabaseRecipes(): List<Pair<DatabaseRecipe, Pair<DatabaseImage, List<DatabaseFormat>>?>> =
    this.map {
        it.mapToDatabaseRecipe()
    }


/**
 * The image is reduced to its id. Its image and format rows have to come from
 * mapToDatabaseImageWithFormats separately.
 */
fun ApiCategory.mapToDatabaseCategory(): DatabaseCategoryEntity =
    DatabaseCategoryEntity(
        id = this.id,
        name = this.name,
        imageId = this.image?.id,
    )

fun List<ApiCategory>.mapToDatabaseCategories(): List<DatabaseCategoryEntity> =
    this.map { it.mapToDatabaseCategory() }


fun ApiCuisine.mapToDatabaseCuisine(): DatabaseCuisineEntity =
    DatabaseCuisineEntity(
        id = this.id,
        name = this.name,
        imageId = this.image?.id,
    )

/**
 * Shares its name with ApiRecipeDetails.mapToDatabaseCuisine, and the receiver type decides which
 * one a call resolves to.
 */
fun List<ApiCuisine>.mapToDatabaseCuisine(): List<DatabaseCuisineEntity> =
    this.map { it.mapToDatabaseCuisine() }


fun ApiIngredient.mapToDatabaseIngredient(): DatabaseIngredientEntity =
    DatabaseIngredientEntity(
        id = this.id,
        name = this.name,
        imageId = this.image?.id,
    )


fun List<ApiIngredient>.mapToDatabaseIngredients(): List<DatabaseIngredientEntity> =
    this.map { it.mapToDatabaseIngredient() }



/**
 * Returns null when the recipe has no cuisine. Otherwise it builds the same fields as
 * ApiCuisine.mapToDatabaseCuisine and pairs them with the cuisine's image rows, which are null
 * when the cuisine has no image.
 */
fun ApiRecipeDetails.mapToDatabaseCuisine():
        Pair<DatabaseCuisineEntity, Pair<DatabaseImage, List<DatabaseFormat>>?>? {

    val cuisine = this.cuisine ?: return null
    val databaseCuisine = DatabaseCuisineEntity(
        id = cuisine.id,
        name = cuisine.name,
        imageId = cuisine.image?.id
    )

    return Pair(
        databaseCuisine,
        cuisine.image?.mapToDatabaseImageWithFormats()
    )

}

/**
 * Returns three lists aligned by index, all null together when categories is null. Example:
 * categories [A with image, B without] give images [pairA, null] and link rows [(recipe, A),
 * (recipe, B)].
 */
fun ApiRecipeDetails.mapToDatabaseCategories():
        Triple<
                List<DatabaseCategoryEntity>?,
                List<Pair<DatabaseImage, List<DatabaseFormat>>?>?,
                List<RecipeCategoryCrossRef>?
                > {

    val databaseCategories = this.categories?.map {
        DatabaseCategoryEntity(
            id = it.id,
            name = it.name,
            imageId = it.image?.id
        )
    }

    return Triple(
        databaseCategories,
        this.categories?.map { it.image?.mapToDatabaseImageWithFormats() },
        databaseCategories?.map {
            RecipeCategoryCrossRef(
                recipeId = this.id,
                categoryId = it.id
            )
        },
    )
}

fun ApiRecipeDetails.mapToDatabaseInstructions():
        Pair<List<DatabaseInstructionEntity>?,
                List<Pair<DatabaseImage, List<DatabaseFormat>>?>?> {

    // An instruction without an id is stored with -1L, unlike ingredient entries below, which fall
    // back to 0. Every instruction is tied to this recipe through recipeId.
    val databaseInstructions = this.instructions?.map {
        DatabaseInstructionEntity(
            id = it.id?:-1L,
            name = it.name,
            description = it.description,
            imageId = it.image?.id,
            recipeId = this.id
        )
    }


    // The image list is aligned by index with the instructions and holds null where an instruction
    // has no image.
    return Pair(databaseInstructions,
        this.instructions?.map { it.image?.mapToDatabaseImageWithFormats() }
    )
}


/**
 * Returns null when the recipe has no ingredients list. Each API group becomes one category row.
 * Each entry in a group becomes a row pointing to that category and to its ingredient, and the
 * ingredient and its image rows are added as well.
 */
fun ApiRecipeDetails.mapToDatabaseRecipeIngredientsWithCategories():
        IngredientDatabaseItems? {
    val apiRecipeIngredientsWithCategoryList = this.ingredients ?: return null

    val ingredientCategoriesList = mutableListOf<RecipeIngredientCategoryEntity>()
    val recipeIngredientEntryList = mutableListOf<RecipeIngredientEntity>()
    val ingredientEntityList = mutableListOf<DatabaseIngredientEntity>()

    val imagesList = mutableListOf<DatabaseImage>()
    val imageFormatList = mutableListOf<DatabaseFormat>()


    for (apiRecipeIngredientsWithCategory in apiRecipeIngredientsWithCategoryList) {


        // A group without an id takes the recipe's id. ingredientCategoryId uses the same
        // fallback, so entries stay linked to their group. Example: recipe 42 with an id-less
        // group gives category id 42 and entries with ingredientCategoryId 42.
        ingredientCategoriesList.add(
            RecipeIngredientCategoryEntity(
                id = apiRecipeIngredientsWithCategory.id ?: this.id,
                name = apiRecipeIngredientsWithCategory.category,
                recipeId = this.id
            )
        )

        // A group whose ingredients are null still gets its category row but adds no entries.
        for (apiRecipeIngredientEntry in apiRecipeIngredientsWithCategory.ingredients ?: emptyList()) {

            recipeIngredientEntryList.add(
                RecipeIngredientEntity(
                    // 0 lets the database give an entry without an id a new one of its own.
                    id = apiRecipeIngredientEntry.id ?: 0,
                    amount = apiRecipeIngredientEntry.amount,
                    notes = apiRecipeIngredientEntry.notes,
                    ingredientCategoryId = apiRecipeIngredientsWithCategory.id ?: this.id,
                    ingredientId = apiRecipeIngredientEntry.ingredient?.id
                )
            )

            // When an entry has no ingredient, its ingredientId is null and no ingredient row is
            // added.
            val apiIngredient = apiRecipeIngredientEntry.ingredient

            // An ingredient used in several entries is added once per use, since the list is not
            // deduplicated.
            apiIngredient?.let {
                ingredientEntityList.add(
                    DatabaseIngredientEntity(
                        id = apiIngredient.id,
                        name = apiIngredient.name,
                        imageId = apiIngredient.image?.id
                    )
                )
                // mapToDatabaseImageWithFormats never returns null, so this let only guards
                // against the ingredient having no image.
                apiIngredient.image?.mapToDatabaseImageWithFormats()?.let {
                    imagesList.add(it.first)
                    imageFormatList.addAll(it.second)
                }

            }

        }

    }


    // The arguments are positional, so their order must follow the IngredientDatabaseItems
    // constructor.
    return IngredientDatabaseItems(
        ingredientCategoriesList,
        recipeIngredientEntryList,
        ingredientEntityList,
        imagesList,
        imageFormatList,

        )
}


/**
 * Produces one image row plus one format row for each size the API supplied. Each format carries
 * this image's id, which links it back to the image row.
 */
fun Image.mapToDatabaseImageWithFormats(): Pair<DatabaseImage, List<DatabaseFormat>> {
    val mainImage = DatabaseImage(
        id = this.id,
        hash = this.hash ?: "",
        name = this.name,
        url = this.url,
        ext = this.ext,
        mime = this.mime,
        width = this.width,
        height = this.height,
        size = this.size,
        updatedAt = this.updatedAt,
        createdAt = this.createdAt,
    )


    // Sizes are appended in the fixed order xsmall, small, medium, large, xlarge, thumbnail.
    // Example: formats holding only small and thumbnail give [SMALL, THUMBNAIL], and null formats
    // give an empty list.
    val formats = mutableListOf<DatabaseFormat>()

    // Each size block copies the same fields and differs only in the ImageSize tag, so a change to
    // one block usually has to be made in all six.
    this.formats?.xsmall?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.XSMALL,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    this.formats?.small?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.SMALL,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    this.formats?.medium?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.MEDIUM,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    this.formats?.large?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.LARGE,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    this.formats?.xlarge?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.XLARGE,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    this.formats?.thumbnail?.let {
        formats.add(
            DatabaseFormat(
                hash = it.hash ?: "",
                name = it.name,
                path = it.path,
                url = it.url,
                imageId = this.id,
                imageSize = ImageSize.THUMBNAIL,
                ext = it.ext,
                mime = it.mime,
                width = it.width,
                height = it.height,
                size = it.size
            )
        )
    }

    return Pair(mainImage, formats)
}


/**
 * Flattens N images into N image rows plus all their formats concatenated in input order. An empty
 * list gives two empty lists.
 */
fun List<Image>.mapToDatabaseImagesWithFormats(): Pair<List<DatabaseImage>, List<DatabaseFormat>> {
    val images = mutableListOf<DatabaseImage>()
    val formats = mutableListOf<DatabaseFormat>()
    for (image in this) {
        val imageWithFormats = image.mapToDatabaseImageWithFormats()
        images.add(imageWithFormats.first)
        formats.addAll(imageWithFormats.second)
    }
    return Pair(images, formats)
}

/**
 * Returns null when the recipe has no image.
 */
fun ApiRecipeDetails.mapToDatabaseImage():
        Pair<DatabaseImage, List<DatabaseFormat>>? =
    this.image?.mapToDatabaseImageWithFormats()


/**
 * mapNotNull drops recipes without an image, so the result can be shorter than the input and its
 * indices need not match the recipes.
 */
fun List<ApiRecipeDetails>.mapToDatabaseImages(): List<Pair<DatabaseImage, List<DatabaseFormat>>> =
    this.mapNotNull { it.mapToDatabaseImage() }
