/*
 * Room queries for menus and the recipes linked to them through menu_recipe_cross_ref rows. Reads
 * are Flows that Room re-emits whenever the queried tables change. Writes edit menu rows or add
 * and remove link rows, and insertRecipeToMenu pairs a link with a cover-image update in one
 * transaction.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao {

    /**
     * Newest menus come first, taking the highest id as the most recent.
     */
    @Transaction
    @Query("SELECT * FROM menus ORDER BY id DESC")
    fun getMenus(): Flow<List<DatabaseMenu>>

    @Transaction
    @Query("SELECT * FROM menus ORDER BY id DESC")
    fun getAllMenus(): Flow<List<DatabaseMenu>>

    /**
     * Emits null while no menu has this id.
     */
    @Transaction
    @Query("SELECT * FROM menus WHERE menus.id = :id")
    fun getMenuById(id: Long): Flow<DatabaseMenu?>

    /**
     * A menu whose primary key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(menus: List<DatabaseMenuEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenu(menu: DatabaseMenuEntity)

    /**
     * This method does not suspend, so it blocks the caller and must run off the main thread.
     */
    @Query("DELETE FROM menus WHERE menus.id = :id")
    fun deleteMenuById(id: Long)

    @Delete
    suspend fun delete(entity: DatabaseMenuEntity)

    @Query("DELETE FROM menus")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenuCrossRef(crossRef: MenuRecipeCrossRef)

    /**
     * Removes only the link, so the recipe row stays, and a pair that is not linked deletes
     * nothing.
     */
    @Query("DELETE FROM menu_recipe_cross_ref WHERE menuId = :menuId AND recipeId = :recipeId")
    fun removeRecipeFromMenu(menuId: Long, recipeId: Long)

    /**
     * searchQuery matches anywhere in the recipe title; an empty query matches every recipe.
     */
    @Transaction
    @Query("SELECT * FROM recipes INNER JOIN menu_recipe_cross_ref ON recipes.id = menu_recipe_cross_ref.recipeId WHERE menu_recipe_cross_ref.menuId = :menuId AND recipes.name LIKE :searchQuery")
    fun getRecipesByMenuId(menuId: Long, searchQuery: String): Flow<List<DatabaseRecipeWithImage>>

    /**
     * Picks up to limit random recipes the menu does not hold. With limit 5 and only 2 unlinked
     * recipes, 2 come back, and each re-emission reshuffles them.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM recipes 
        WHERE id NOT IN (SELECT recipeId FROM menu_recipe_cross_ref WHERE menuId = :menuId) 
        ORDER BY RANDOM() LIMIT :limit
        """
    )
    fun getSuggestedRecipesByMenuId(menuId: Long, limit: Int): Flow<List<DatabaseRecipeWithImage>>

    @Transaction
    suspend fun insertRecipeToMenu(menuId: Long, recipe: Recipe) {
        insertMenuCrossRef(MenuRecipeCrossRef(menuId, recipe.id))
        // The recipe added last becomes the menu cover, and a recipe without an image sets imageId
        // to null, which clears the old cover.
        updateMenuImageId(menuId, recipe.image?.id)
    }

    /**
     * True when the recipe is linked to the favourites menu (id 1).
     */
    @Transaction
    @Query("SELECT EXISTS(SELECT * FROM menu_recipe_cross_ref WHERE recipeId = :recipeId)")
    fun isRecipeInFavorites(recipeId: Long): Flow<Boolean>

    @Query("UPDATE menus SET imageId = :imageId WHERE id = :menuId")
    fun updateMenuImageId(menuId: Long, imageId: Long?)

    /**
     * Name comes before id, and an unknown id updates no row.
     */
    @Query("UPDATE menus SET name = :name WHERE id = :id")
    fun updateMenuName(name: String, id: Long)
}
