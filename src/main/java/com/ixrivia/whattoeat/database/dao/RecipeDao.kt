/*
 * Stores and reads the app's recipe data in a Room database: recipes, cuisines, categories,
 * ingredients, instructions, images with their formats, and paging remote keys. Read methods
 * return Flows or PagingSources, which Room runs again when the tables they read change. The
 * single-table insert methods are building blocks. The insertApi* methods convert network models
 * with the apiToDatabase mappers and then call those inserts inside one transaction, so a batch is
 * committed together. Recipes are inserted with IGNORE and every other insert uses REPLACE, so a
 * stored recipe row is rewritten only when it is deleted first, as insertApiRecipeDetails does.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrivia.whattoeat.model.api.ApiCategory
import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.model.api.ApiIngredient
import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseIngredient
import com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity
import com.ixrivia.whattoeat.model.database.DatabaseInstructionEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.database.RecipeCategoryCrossRef
import com.ixrivia.whattoeat.model.database.RecipeIngredientCategoryEntity
import com.ixrivia.whattoeat.model.database.RecipeIngredientEntity
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseCategories
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseCuisine
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseImagesWithFormats
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseIngredients
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipeDetails
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseImage
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseImages
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipe
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipes
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey
import com.ixrivia.whattoeat.model.uitls.SortOrder
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeDao {

    companion object {
        const val NULL_QUERY = "IS NULL"
    }

    @Transaction
    @Query("SELECT * FROM recipe")
    fun getPagingRecipes(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    ): PagingSource<Int, DatabaseRecipeWithImage>

    /**
     * A recipe matches when its cuisine and categories are among the given ones, or when it was
     * stored for exactly these cuisine and category lists; an empty list leaves its filter out.
     * RANDOM() gives each run of the query a new sample of at most :limit rows.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM (
            SELECT * FROM recipe
            WHERE cuisine_id IN(:filteredCuisines) AND category_id IN(:filteredCategories)
            OR cuisine_id IN(:filteredCuisines) AND category_id IN (SELECT DISTINCT category_id FROM recipeCategoryCrossRef WHERE is_fallback = 1)
            ) ORDER BY RANDOM() LIMIT :limit
    """
    )
    /**
     * AND binds tighter than OR. A row matches when its cuisine is listed and its category is
     * either listed or appears in recipeCategoryCrossRef with is_fallback = 1. Room expands each
     * list into comma-separated bind arguments.
     */
    fun getSuggestedRandomRecipes(
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        limit: Int,
    ): Flow<List<DatabaseRecipeWithImage>>

    @Transaction
    @Query(
        """
        SELECT * FROM (
            SELECT * FROM recipe
            WHERE cuisine_id IN(:filteredCuisines) AND category_id IN(:filteredCategories) AND id NOT IN (:exploreId)
            OR cuisine_id IN(:filteredCuisines) AND category_id IN (SELECT DISTINCT category_id FROM recipeCategoryCrossRef WHERE is_fallback = 1 AND id NOT IN (:exploreId))
            ) ORDER BY RANDOM() ASC LIMIT :limit
    """
    )
    /**
     * Uses the same selection as getSuggestedRandomRecipes but also leaves out exploreId. In the
     * first branch the recipe row with that id is skipped. In the fallback branch the NOT IN check
     * sits inside the subquery over recipeCategoryCrossRef. RANDOM() gives a new order of at most
     * :limit rows on each run.
     */
    fun getSuggestedRecipes(
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        exploreId: Long,
        limit: Int,
    ): Flow<List<DatabaseRecipeWithImage>>

    @Transaction
    @Query("SELECT * FROM category")
    fun getCategories(): Flow<List<DatabaseCategoryEntity>>

    @Transaction
    @Query("SELECT * FROM cuisine")
    fun getCuisines(): Flow<List<DatabaseCuisineEntity>>

    @Transaction
    @Query("SELECT * FROM ingredient")
    fun getPagingIngredients(): PagingSource<Int, DatabaseIngredient>

    @Transaction
    @Query("SELECT * FROM ingredient")
    fun getIngredients(): Flow<List<DatabaseIngredient>>

    /**
     * Matches on a substring: the query is wrapped in % on both sides, so "mat" finds "tomato".
     * SQLite LIKE ignores case for ASCII letters, and any % or _ typed in the query act as
     * wildcards.
     */
    @Transaction
    @Query("SELECT * FROM ingredient WHERE name LIKE '%'||:query||'%'")
    fun getIngredientsBySearch(query: String): Flow<List<DatabaseIngredient>>

    @Transaction
    @Query("SELECT * FROM recipe")
    fun getRecipes(): Flow<List<DatabaseRecipeWithImage>>

    /**
     * Emits the recipe with this id together with the relation rows of DatabaseRecipeDetails. It
     * emits again whenever a table it reads changes.
     */
    @Transaction
    @Query("SELECT * FROM recipe WHERE id = :id")
    fun getRecipeDetails(id: Long): Flow<DatabaseRecipeDetails>

    /**
     * The subquery picks one id at random and the outer query loads that row, so each stored
     * recipe has an equal chance.
     */
    @Transaction
    @Query("SELECT * FROM  recipe WHERE id = (SELECT id FROM  recipe ORDER BY RANDOM() LIMIT 1)")
    fun getRandomRecipe(): Flow<DatabaseRecipeWithImage>

    /**
     * This method does not suspend, so it must run off the main thread. Here it is called from
     * inside insertRecipesWithImages.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemoteKeys(remoteKey: List<RecipeRemoteKey>)

    /**
     * IGNORE leaves an existing row with the same primary key unchanged, so a recipe that is
     * already stored is not overwritten by this call.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRecipe(recipe: DatabaseRecipe)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeIngredientCategories(items: List<RecipeIngredientCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeIngredients(items: List<RecipeIngredientEntity>)

    /**
     * REPLACE removes a row whose key conflicts and inserts the new one, so the latest data wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIngredients(items: List<DatabaseIngredientEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCuisine(item: DatabaseCuisineEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCuisines(items: List<DatabaseCuisineEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(item: DatabaseCategoryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(items: List<DatabaseCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImages(items: List<DatabaseImage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImageFormats(items: List<DatabaseFormat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImage(item: DatabaseImage)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRecipes(recipes: List<DatabaseRecipe>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeCategoryCrossRefs(items: List<RecipeCategoryCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInstructions(items: List<DatabaseInstructionEntity>)

    @Delete
    suspend fun delete(entity: DatabaseRecipe)

    /**
     * The statement itself touches only the recipe table.
     */
    @Query("DELETE FROM recipe")
    suspend fun deleteAll()

    /**
     * Stores one page of results in a single transaction, in this order: images, formats, remote
     * keys, then recipes. Null arguments are skipped, and so are empty image and format lists. For
     * example, recipe = null with remoteKey = emptyList() still calls insertRemoteKeys with no
     * rows. Because insertRecipes uses IGNORE, recipes that are already stored keep their old
     * values.
     */
    @Transaction
    suspend fun insertRecipesWithImages(
        recipe: List<DatabaseRecipe>?,
        images: List<DatabaseImage>?,
        imageFormats: List<DatabaseFormat>?,
        remoteKey: List<RecipeRemoteKey>?,
    ) {
        if (!images.isNullOrEmpty()) {
            insertImages(images)
        }

        if (!imageFormats.isNullOrEmpty()) {
            insertImageFormats(imageFormats)
        }

        if (remoteKey != null) {
            insertRemoteKeys(remoteKey)
        }
        if (recipe != null) {
            insertRecipes(recipe)
        }
    }

    @Transaction
    suspend fun insertApiCategories(apiCategories: List<ApiCategory>) {
        val categories = apiCategories.mapToDatabaseCategories()
        // Items without an image are dropped, so the image list can be shorter than the category
        // list.
        val images = apiCategories.mapNotNull { it.image }
        // The returned pair holds the image rows in first and their format rows in second.
        val imagesWithFormats = images.mapToDatabaseImagesWithFormats()
        insertImageFormats(imagesWithFormats.second)
        insertImages(imagesWithFormats.first)
        insertCategories(categories)
    }

    @Transaction
    suspend fun insertApiCuisines(apiCuisines: List<ApiCuisine>) {
        val cuisines = apiCuisines.mapToDatabaseCuisine()
        val images = apiCuisines.mapNotNull { it.image }
        val imagesWithFormats = images.mapToDatabaseImagesWithFormats()
        // map is used here only for its side effect. Each cuisine gets its own Date(), so the
        // stamps within one batch can differ by a few milliseconds.
        cuisines.map {
            it.lastUpdatedAt = Date()
        }
        insertImageFormats(imagesWithFormats.second)
        insertImages(imagesWithFormats.first)
        insertCuisines(cuisines)
    }

    @Transaction
    suspend fun insertApiIngredients(apiIngredients: List<ApiIngredient>) {
        val ingredients = apiIngredients.mapToDatabaseIngredients()
        val images = apiIngredients.mapNotNull { it.image }
        val imagesWithFormats = images.mapToDatabaseImagesWithFormats()
        // These calls write images before formats, while insertApiCategories and insertApiCuisines
        // write formats first.
        insertImages(imagesWithFormats.first)
        insertImageFormats(imagesWithFormats.second)
        insertIngredients(ingredients)
    }

    @Transaction
    suspend fun insertApiRecipe(apiRecipe: ApiRecipe) {
        val recipe = apiRecipe.mapToDatabaseRecipe()
        // The pair may be null, and so may either part. Missing parts are skipped below, so a
        // recipe without an image is stored on its own.
        val images = apiRecipe.mapToDatabaseImage()
        val image = images?.first
        val formats = images?.second
        if (image != null) {
            insertImage(image)
        }
        if (formats != null) {
            insertImageFormats(formats)
        }
        // With IGNORE, a recipe that is already in the table keeps its stored row. Only
        // insertApiRecipeDetails deletes the row first.
        insertRecipe(recipe)
    }

    @Transaction
    suspend fun insertApiRecipeDetails(apiRecipeDetails: ApiRecipeDetails) {
        // items bundles the rows for every table of one recipe. Each part except recipe may be
        // null and is then skipped.
        val items = apiRecipeDetails.mapToDatabaseRecipeDetails()

        val recipe: DatabaseRecipe = items.recipe
        // Stamped with the current time. A row stored earlier from a list is dropped first, so the
        // IGNORE insert below stores this stamp and the cuisine.
        recipe.lastUpdatedAt = Date()
        // Deletes by primary key, and nothing is removed when no row exists yet. All steps share
        // one transaction, so observers never see the recipe missing between this delete and the
        // final insert.
        delete(recipe)

        val images: List<DatabaseImage>? = items.images
        val imageFormats: List<DatabaseFormat>? = items.formats
        val categories: List<DatabaseCategoryEntity>? = items.categories
        val recipeCategoryCrossRefs: List<RecipeCategoryCrossRef>? =
            items.categoryCrossRef
        val cuisines: DatabaseCuisineEntity? = items.cuisines
        val ingredients: List<DatabaseIngredientEntity>? =
            items.ingredientsList
        val recipeIngredients: List<RecipeIngredientEntity>? =
            items.recipeIngredientsList
        val recipeIngredientCategories: List<RecipeIngredientCategoryEntity>? =
            items.ingredientCategoriesList
        val instructions: List<DatabaseInstructionEntity>? = items.instructions

        // Images
        if (images != null) {
            // Images, formats, categories, the cuisine, ingredients, their link rows and the
            // instructions all go in before the recipe row, which is written last.
            insertImages(images)
        }
        // Image Formats
        if (imageFormats != null) {
            insertImageFormats(imageFormats)
        }
        // Recipe Category cross ref
        if (recipeCategoryCrossRefs != null) {
            insertRecipeCategoryCrossRefs(recipeCategoryCrossRefs)
        }
        // Categories
        if (categories != null) {
            insertCategories(categories)
        }
        // Cuisines
        if (cuisines != null) {
            insertCuisine(cuisines)
        }
        // Ingredients
        if (ingredients != null) {
            insertIngredients(ingredients)
        }
        // Recipe Ingredients
        if (recipeIngredients != null) {
            insertRecipeIngredients(recipeIngredients)
        }
        // Recipe Ingredient Categories
        if (recipeIngredientCategories != null) {
            insertRecipeIngredientCategories(recipeIngredientCategories)
        }
        // Instructions
        if (instructions != null) {
            insertInstructions(instructions)
        }
        // Recipe
        insertRecipe(recipe)
    }

    @Transaction
    suspend fun insertApiRecipes(apiRecipes: List<ApiRecipe>) {
        val recipes = apiRecipes.mapToDatabaseRecipes()
        // first holds the image rows and second their formats for the whole list. An empty list
        // skips its insert, so a batch with no images writes only recipes.
        val images = apiRecipes.mapToDatabaseImages()

        if (images.first.isNotEmpty()) {
            insertImages(images.first)
        }

        if (images.second.isNotEmpty()) {
            insertImageFormats(images.second)
        }

        // IGNORE keeps recipes that are already stored, including ones with details from
        // insertApiRecipeDetails, from being overwritten by this list data.
        insertRecipes(recipes)
    }
}
