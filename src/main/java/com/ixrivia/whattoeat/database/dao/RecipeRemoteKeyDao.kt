/*
 * Stores paging remote keys for recipes and clears cached recipes, images and keys one filter set
 * at a time. A filter set is the search text, sort order, cuisine, category and ingredient lists,
 * and explore id. Every filtered query compares all six columns by equality, so a key is found
 * only when the whole set matches exactly. clearRecipesByFilters runs the refresh path in one
 * transaction: an optional full wipe, then the images, recipes and keys of one set.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey
import com.ixrivia.whattoeat.model.uitls.SortOrder
import kotlinx.coroutines.flow.Flow

@Dao
interface RecipeRemoteKeyDao {

    /**
     * Keys whose primary key already exists overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKeys: List<RecipeRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(remoteKey: RecipeRemoteKey)

    /**
     * Returns every key of every filter set, re-emitted on any change to the table.
     */
    @Query("SELECT * FROM recipe_remote_key")
    fun getRemoteKeys(): Flow<List<RecipeRemoteKey>>

    @Query(
        "SELECT * FROM recipe_remote_key " +
                "WHERE recipeId = :recipeId AND searchQuery = :searchQuery AND sortOrder = :sortOrder AND filteredCategories = :filteredCategories AND filteredCuisines = :filteredCuisines AND ingredients = :ingredients AND exploreId = :exploreId"
    )
    /**
     * SQL binds these arguments by name, but callers pass them by position and cuisines come
     * before categories here, so swapping the two lists still compiles and then looks up a
     * different set. The same recipe stored under search "soup" and under search "" is two rows,
     * and only the row with the requested set is returned.
     */
    suspend fun getRecipeRemoteKey(
        recipeId: Long,
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    ): RecipeRemoteKey?

    @Query(
        "select * from recipe_remote_key " +
                "WHERE searchQuery = :searchQuery AND sortOrder = :sortOrder AND filteredCategories = :filteredCategories AND filteredCuisines = :filteredCuisines AND ingredients = :ingredients AND exploreId = :exploreId" +
                " order by recipeId desc LIMIT 1"
    )
    /**
     * Returns the key stored last (highest id) for this exact filter set, or null when that set
     * has no keys.
     */
    suspend fun getLastAddedRemoteKey(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    ): RecipeRemoteKey?

    @Query(
        "DELETE FROM recipe_remote_key " +
                "WHERE searchQuery = :searchQuery AND sortOrder = :sortOrder AND filteredCategories = :filteredCategories AND filteredCuisines = :filteredCuisines AND ingredients = :ingredients AND exploreId = :exploreId"
    )
    /**
     * Removes the keys of every recipe in this one filter set, while other sets keep theirs.
     */
    suspend fun deleteRecipeRemoteKey(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    )

    @Query("DELETE FROM recipe_remote_key")
    suspend fun clearRecipesRemoteKeys()

    /**
     * Deletes the row matching this key's primary key.
     */
    @Delete
    suspend fun delete(entity: RecipeRemoteKey)

    /**
     * Empties the recipes table, not recipe_remote_key, which clearRecipesRemoteKeys empties
     * instead.
     */
    @Query("DELETE FROM recipes")
    suspend fun deleteAll()

    /**
     * Order matters: image ids are found through the recipes the filter set's keys name, so
     * images must go before their recipes, or the subquery finds nothing and the images stay.
     * Remote keys go last. All steps commit or roll back together. Cross-ref rows are not removed
     * here.
     */
    @Transaction
    suspend fun clearRecipesByFilters(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long,
        shouldCleanCache: Boolean = true
    ) {
        // With shouldCleanCache, every remote key, and every cached recipe and image that no menu,
        // meal, explore row or instruction uses, is wiped first, so the filtered deletes below
        // then find no recipes to match.
        if (shouldCleanCache) {
            // These three calls ignore the filter arguments and empty whole tables.
            clearRecipeImages()
            clearRecipes()
            clearRecipesRemoteKeys()
        }
        // Recipes are matched through recipe_filter_cross_ref rows carrying the same six values.
        deleteRecipesImagesByFilters(
            searchQuery,
            sortOrder,
            filteredCuisines,
            filteredCategories,
            ingredients,
            exploreId
        )
        deleteRecipesByFilters(
            searchQuery,
            sortOrder,
            filteredCuisines,
            filteredCategories,
            ingredients,
            exploreId
        )
        // Keys go last, after the rows they paged are gone.
        deleteRecipeRemoteKey(
            searchQuery,
            sortOrder,
            filteredCuisines,
            filteredCategories,
            ingredients,
            exploreId
        )
    }

    @Query(
        "DELETE FROM recipes_images " +
                "WHERE id IN (" +
                "SELECT imageId FROM recipes INNER JOIN recipe_filter_cross_ref ON recipes.id = recipe_filter_cross_ref.recipeId " +
                "WHERE recipe_filter_cross_ref.searchQuery = :searchQuery AND " +
                "recipe_filter_cross_ref.sortOrder = :sortOrder AND " +
                "recipe_filter_cross_ref.filteredCuisines = :filteredCuisines AND " +
                "recipe_filter_cross_ref.filteredCategories = :filteredCategories AND " +
                "recipe_filter_cross_ref.ingredients = :ingredients AND " +
                "recipe_filter_cross_ref.exploreId = :exploreId " +
                ")"
    )
    /**
     * Collects the imageId of each recipe linked to the set, and a null imageId matches nothing in
     * IN. So if the set holds recipe 7 with image 70 and recipe 8 with no image, only image 70 is
     * removed. An image that a recipe of another set also uses is removed too, because deletion is
     * by id.
     */
    suspend fun deleteRecipesImagesByFilters(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    )

    @Query(
        "DELETE FROM recipes " +
                "WHERE id IN (" +
                "SELECT id FROM recipes INNER JOIN recipe_filter_cross_ref ON recipes.id = recipe_filter_cross_ref.recipeId " +
                "WHERE recipe_filter_cross_ref.searchQuery = :searchQuery AND " +
                "recipe_filter_cross_ref.sortOrder = :sortOrder AND " +
                "recipe_filter_cross_ref.filteredCuisines = :filteredCuisines AND " +
                "recipe_filter_cross_ref.filteredCategories = :filteredCategories AND " +
                "recipe_filter_cross_ref.ingredients = :ingredients AND " +
                "recipe_filter_cross_ref.exploreId = :exploreId " +
                ")"
    )
    /**
     * Removes each recipe linked to the set even when other filter sets also link it, because the
     * match is on recipe id alone.
     */
    suspend fun deleteRecipesByFilters(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long
    )

    /**
     * Deletes every recipe row, unlike deleteRecipesByFilters, which deletes only one set's
     * recipes.
     */
    @Query("DELETE FROM recipes")
    suspend fun clearRecipes()

    @Query("DELETE FROM recipes_images")
    suspend fun clearRecipeImages()

}
