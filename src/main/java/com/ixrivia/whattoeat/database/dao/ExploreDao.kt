/*
 * Stores the explore feed fetched from the API together with its recipes, images, categories,
 * cuisines and paging keys, and exposes it as a Flow or a PagingSource. insertApiExplore maps one
 * API page into database entities and writes them all in one transaction, tagging each explore
 * item with the next page number. clearExplore empties links, keys and items before a full
 * refresh.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixrivia.whattoeat.model.api.ApiExplore
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.database.DatabaseExplore
import com.ixrivia.whattoeat.model.database.DatabaseExploreEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef
import com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef
import com.ixrivia.whattoeat.model.database.ExploreRemoteKey
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseExplore
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface ExploreDao {
    /**
     * Sorts by position, highest first, which is the opposite of getExplore's ascending order.
     */
    @Query("SELECT * FROM explore_table ORDER BY position DESC")
    fun getAll(): Flow<List<DatabaseExplore>>

    /**
     * Room invalidates this PagingSource whenever explore_table changes, so the pager reloads
     * after each insert or clear.
     */
    @Query("SELECT * FROM explore_table ORDER BY position")
    fun getExplore(): PagingSource<Int, DatabaseExplore>

    @Query("SELECT * FROM explore_table WHERE explore_table.id = :id")
    @Transaction
    fun getExploreById(id: Int): DatabaseExplore

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExplore(explore: DatabaseExploreEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExploreItems(explore: List<DatabaseExploreEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecipes(recipes: List<DatabaseRecipe>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(images: List<DatabaseImage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImagesFormats(imagesFormats: List<DatabaseFormat>)

    @Update
    fun update(explore: DatabaseExploreEntity)

    @Delete
    fun delete(explore: DatabaseExploreEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExploreCrossRef(exploreCrossRef: List<ExploreRecipeCrossRef>)

    @Query("DELETE FROM explore_recipe_cross_ref")
    suspend fun deleteExploreCrossRef()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategoryCrossRef(crossRefs: List<ExploreCategoryCrossRef>)

    @Query("DELETE FROM explore_category_cross_ref")
    suspend fun deleteExploreCategoryCrossRef()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCuisineCrossRef(crossRefs: List<ExploreCuisineCrossRef>)

    @Query("DELETE FROM explore_cuisine_cross_ref")
    suspend fun deleteExploreCuisineCrossRef()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: List<DatabaseCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCuisines(cuisines: List<DatabaseCuisineEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExploreRemoteKeys(exploreRemoteKey: List<ExploreRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExploreRemoteKey(exploreRemoteKey: ExploreRemoteKey)

    /**
     * Returns null when the explore item has no stored key. The next query also returns null on an
     * empty table and otherwise returns the key with the highest id.
     */
    @Query("SELECT * FROM explore_remote_keys_table WHERE exploreId = :exploreId")
    suspend fun getExploreRemoteKey(exploreId: Long): ExploreRemoteKey?

    @Query("SELECT * FROM explore_remote_keys_table ORDER BY id DESC LIMIT 1")
    suspend fun getLastAddedExploreRemoteKey(): ExploreRemoteKey?

    @Query("DELETE FROM explore_remote_keys_table")
    suspend fun deleteRemoteKeys()

    @Query("DELETE FROM explore_table")
    suspend fun deleteExplore()

    /**
     * Links and remote keys are deleted before explore rows, all in one transaction, so a failure
     * rolls every delete back. Recipes, categories, cuisines and images stay in place.
     */
    @Transaction
    suspend fun clearExplore() {
        deleteExploreCrossRef()
        deleteExploreCategoryCrossRef()
        deleteExploreCuisineCrossRef()
        deleteRemoteKeys()
        deleteExplore()
    }

    @Transaction
    fun insertApiExplore(apiExplore: List<ApiExplore>, nextPage: Int?) {
        // The mapper splits the page into separate entity lists, any of which may be null; null
        // lists are skipped below.
        val items = apiExplore.mapToDatabaseExplore()
        val explore = items.explore
        val recipe = items.recipe
        val cuisines = items.cuisines
        val categories = items.categories
        val exploreRecipesCrossRef = items.exploreRecipesCrossRef
        val categoryCrossRef = items.categoryCrossRef
        val cuisineCrossRef = items.cuisineCrossRef
        val images = items.images
        val formats = items.formats

        images?.let { insertImages(it) }

        formats?.let { insertImagesFormats(it) }

        categoryCrossRef?.let { insertCategoryCrossRef(it) }

        cuisineCrossRef?.let { insertCuisineCrossRef(it) }

        categories?.let { insertCategories(it) }

        cuisines?.let { insertCuisines(it) }

        // Each explore item gets its own key with the same nextPage and a fresh Date(). For
        // example, nextPage 3 on a page of 10 items writes 10 keys, all with nextKey 3, and a null
        // nextPage stores null.
        val exploreRemoteKeys = explore?.map {
            ExploreRemoteKey(id = 0L, exploreId = it.id, nextKey = nextPage, lastUpdatedAt = Date())
        }

        recipe?.let { insertRecipes(it) }

        exploreRecipesCrossRef?.let { insertExploreCrossRef(it) }

        exploreRemoteKeys?.let { insertExploreRemoteKeys(it) }

        // Explore rows are written last, inside the same transaction as everything above.
        // Observers of explore_table are therefore notified once, after the whole page is stored,
        // and an exception rolls back every insert.
        explore?.let { insertExploreItems(it) }

    }
}
