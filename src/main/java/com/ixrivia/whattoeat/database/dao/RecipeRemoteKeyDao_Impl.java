/*
 * Keeps the paging keys for recipe lists fetched from the network, and prunes the cached recipes
 * and images behind them. Each method binds its arguments and hands a prepared query or shared
 * statement to DaoRelations, which runs it as a suspending read, write, update or flow.
 * Filter-scoped SQL splices in the KEY_FILTERS fragment and fills its placeholders with
 * bindFilters. bindFilters returns the next free index, so one statement can bind the same filter
 * set several times. The cleanup statements read recipes_remote_keys and recipes_table, so they
 * must run before the keys or recipes they look up are deleted.
 */
package com.ixrivia.whattoeat.database.dao;

import static com.ixrivia.whattoeat.database.dao.DaoRelations.KEY_FILTERS;
import static com.ixrivia.whattoeat.database.dao.DaoRelations.bindFilters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey;
import com.ixrivia.whattoeat.model.uitls.SortOrder;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements RecipeRemoteKeyDao on Room over recipes_remote_keys, where each recipe the remote
 * mediator stored has a key with its filter set and page. Clearing the cache removes only recipes
 * and images that nothing else uses: no menu, meal, explore row or instruction (nor, for a filter
 * set, another set's key; nor, for images, another table). The rest are kept, since the menus,
 * meals and explore lists read them, and the database refuses to drop a referenced recipe or image.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeRemoteKeyDao_Impl implements RecipeRemoteKeyDao {
  // Recipe ids that nothing outside recipes_remote_keys refers to.
  private static final String EXCEPT_USED_RECIPES = " EXCEPT SELECT recipeId FROM menu_recipes_cross_ref EXCEPT SELECT recipeId FROM meal_recipes_cross_ref EXCEPT SELECT recipeId FROM explore_recipes_cross_ref EXCEPT SELECT recipeId FROM recipe_instructions_table";

  // Recipes cached under the bound filter set and under no other one.
  private static final String FILTER_RECIPES = "SELECT recipeId FROM recipes_remote_keys WHERE " + KEY_FILTERS + " EXCEPT SELECT recipeId FROM recipes_remote_keys WHERE NOT (" + KEY_FILTERS + ")" + EXCEPT_USED_RECIPES;

  // All cached recipes that nothing outside the remote keys uses.
  private static final String UNUSED_RECIPES = "SELECT id FROM recipes_table" + EXCEPT_USED_RECIPES;

  // Builds a DELETE for the images of the recipes the given subquery selects. It spares any image
  // also used by a recipe outside that subquery or by one of the other listed tables. The subquery
  // is pasted in twice, so its placeholders are bound twice. For example, if recipes 5 and 6 are
  // selected and share image 9 with unselected recipe 7, image 9 stays. It looks imageId up in
  // recipes_table, so it finds nothing once those recipes are gone.
  private static String deleteImagesOf(String recipes) {
    return "DELETE FROM images WHERE id IN (SELECT imageId FROM recipes_table WHERE id IN (" + recipes + ") EXCEPT SELECT imageId FROM recipes_table WHERE id NOT IN (" + recipes + ") EXCEPT SELECT imageId FROM cuisine_table EXCEPT SELECT imageId FROM category_table EXCEPT SELECT imageId FROM ingredient_table EXCEPT SELECT imageId FROM explore EXCEPT SELECT imageId FROM menus EXCEPT SELECT imageId FROM shopping_cart EXCEPT SELECT imageId FROM recipe_instructions_table)";
  }

  private final RoomDatabase __db;

  // Key inserts go through the shared remote-key adapter from DaoRelations.
  private final EntityInsertionAdapter<RecipeRemoteKey> __insertionAdapterOfRecipeRemoteKey;

  private final EntityDeletionOrUpdateAdapter<RecipeRemoteKey> __deletionAdapterOfRecipeRemoteKey;

  // Each shared statement is compiled once and reused across calls, with Room handing it out and
  // taking it back on each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipeRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfClearRecipesRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipesImagesByFilters;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecipesByFilters;

  private final SharedSQLiteStatement __preparedStmtOfClearRecipes;

  private final SharedSQLiteStatement __preparedStmtOfClearRecipeImages;

  public RecipeRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeRemoteKey = DaoRelations.remoteKeyAdapter(__db);
    // Deletes one key by its id alone; the other columns of the passed key play no part.
    this.__deletionAdapterOfRecipeRemoteKey = new EntityDeletionOrUpdateAdapter<RecipeRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recipes_remote_keys` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeRemoteKey value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Drops the keys of one filter set; the recipes those keys pointed to stay in recipes_table.
    this.__preparedStmtOfDeleteRecipeRemoteKey = statement(__db, "DELETE FROM recipes_remote_keys WHERE " + KEY_FILTERS);
    this.__preparedStmtOfClearRecipesRemoteKeys = statement(__db, "DELETE FROM recipes_remote_keys");
    // FILTER_RECIPES reads recipes_remote_keys, so these two filter deletions match nothing once
    // that set's keys are gone. Images must go before recipes, since the image query finds imageId
    // through recipes_table.
    this.__preparedStmtOfDeleteRecipesImagesByFilters = statement(__db, deleteImagesOf(FILTER_RECIPES));
    this.__preparedStmtOfDeleteRecipesByFilters = statement(__db, "DELETE FROM recipes_table WHERE id IN (" + FILTER_RECIPES + ")");
    // UNUSED_RECIPES has no placeholders. recipes_remote_keys is not among its exclusions, so a
    // recipe named only by keys still counts as unused and is removed.
    this.__preparedStmtOfClearRecipes = statement(__db, "DELETE FROM recipes_table WHERE id IN (" + UNUSED_RECIPES + ")");
    this.__preparedStmtOfClearRecipeImages = statement(__db, deleteImagesOf(UNUSED_RECIPES));
  }

  // Wraps fixed SQL in a SharedSQLiteStatement whose createQuery just returns it.
  private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  @Override
  public Object insertAll(final List<RecipeRemoteKey> remoteKeys,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfRecipeRemoteKey.insert(remoteKeys), continuation);
  }

  @Override
  public Object insertItem(final RecipeRemoteKey remoteKey,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfRecipeRemoteKey.insert(remoteKey), continuation);
  }

  @Override
  public Flow<List<RecipeRemoteKey>> getRemoteKeys() {
    // Takes no arguments and passes recipes_remote_keys as the table the flow is tied to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_remote_keys", 0);
    return DaoRelations.flow(__db, _statement, new String[] {"recipes_remote_keys"}, _cursor -> DaoRelations.readAll(_cursor, DaoRelations::readRemoteKey));
  }

  @Override
  public Object getRecipeRemoteKey(final long recipeId, final String searchQuery,
      final SortOrder sortOrder, final List<Long> filteredCuisines,
      final List<Long> filteredCategories, final List<Long> ingredients, final long exploreId,
      final Continuation<? super RecipeRemoteKey> continuation) {
    // A recipe sent again on a later page has a key per page; the newest holds the next page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_remote_keys WHERE recipes_remote_keys.recipeId = ? AND " + KEY_FILTERS + " ORDER BY id DESC LIMIT 1", 7);
    // The query is sized for seven arguments: recipeId takes index 1, and the filter set fills the
    // rest from index 2.
    _statement.bindLong(1, recipeId);
    bindFilters(_statement, 2, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
    // LIMIT 1 leaves at most one row in the list that readAll builds; first takes it from there.
    return DaoRelations.read(__db, _statement, DaoRelations.first(_cursor -> DaoRelations.readAll(_cursor, DaoRelations::readRemoteKey)), continuation);
  }

  @Override
  public Object getLastAddedRemoteKey(final String searchQuery, final SortOrder sortOrder,
      final List<Long> filteredCuisines, final List<Long> filteredCategories,
      final List<Long> ingredients, final long exploreId,
      final Continuation<? super RecipeRemoteKey> continuation) {
    // Key ids grow with each insert, so the highest id is the last key stored for this set.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_remote_keys WHERE " + KEY_FILTERS + " ORDER BY id DESC LIMIT 1", 6);
    // With no recipe id here, the filter set starts at index 1.
    bindFilters(_statement, 1, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
    return DaoRelations.read(__db, _statement, DaoRelations.first(_cursor -> DaoRelations.readAll(_cursor, DaoRelations::readRemoteKey)), continuation);
  }

  @Override
  public Object deleteRecipeRemoteKey(final String searchQuery, final SortOrder sortOrder,
      final List<Long> filteredCuisines, final List<Long> filteredCategories,
      final List<Long> ingredients, final long exploreId,
      final Continuation<? super Unit> continuation) {
    // The filter set is bound once, from index 1, into the WHERE of the shared delete.
    return DaoRelations.update(__db, __preparedStmtOfDeleteRecipeRemoteKey, _stmt -> bindFilters(_stmt, 1, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId), continuation);
  }

  @Override
  public Object clearRecipesRemoteKeys(final Continuation<? super Unit> continuation) {
    // Binds nothing; deleteAll reuses this same shared statement.
    return DaoRelations.update(__db, __preparedStmtOfClearRecipesRemoteKeys, _stmt -> { }, continuation);
  }

  @Override
  public Object delete(final RecipeRemoteKey entity,
      final Continuation<? super Unit> continuation) {
    // handle binds the key's id into the adapter's DELETE.
    return DaoRelations.write(__db, () -> __deletionAdapterOfRecipeRemoteKey.handle(entity), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The remote-key DAO's deleteAll empties recipes_remote_keys; the recipes stay.
    return DaoRelations.update(__db, __preparedStmtOfClearRecipesRemoteKeys, _stmt -> { }, continuation);
  }

  @Override
  public Object clearRecipesByFilters(final String searchQuery, final SortOrder sortOrder,
      final List<Long> filteredCuisines, final List<Long> filteredCategories,
      final List<Long> ingredients, final long exploreId, final boolean shouldCleanCache,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default clearRecipesByFilters body inside one Room transaction, so the
    // statements it issues commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeRemoteKeyDao.DefaultImpls.clearRecipesByFilters(RecipeRemoteKeyDao_Impl.this, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId, shouldCleanCache, __cont), continuation);
  }

  @Override
  public Object deleteRecipesImagesByFilters(final String searchQuery, final SortOrder sortOrder,
      final List<Long> filteredCuisines, final List<Long> filteredCategories,
      final List<Long> ingredients, final long exploreId,
      final Continuation<? super Unit> continuation) {
    // The filter set is bound four times: twice in each of the two copies of FILTER_RECIPES.
    return DaoRelations.update(__db, __preparedStmtOfDeleteRecipesImagesByFilters, _stmt -> {
      int _argIndex = 1;
      // If bindFilters fills n arguments, the four passes start at indexes 1, n+1, 2n+1 and 3n+1.
      for (int i = 0; i < 4; i++) {
        _argIndex = bindFilters(_stmt, _argIndex, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
      }
    }, continuation);
  }

  @Override
  public Object deleteRecipesByFilters(final String searchQuery, final SortOrder sortOrder,
      final List<Long> filteredCuisines, final List<Long> filteredCategories,
      final List<Long> ingredients, final long exploreId,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.update(__db, __preparedStmtOfDeleteRecipesByFilters, _stmt -> {
      // The first pass fills FILTER_RECIPES's positive half and the second its NOT (...) half; the
      // second pass starts at the index the first returned.
      final int _argIndex = bindFilters(_stmt, 1, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
      bindFilters(_stmt, _argIndex, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
    }, continuation);
  }

  @Override
  public Object clearRecipes(final Continuation<? super Unit> continuation) {
    // Removes each recipe that no cross-reference or instruction row uses; clearRecipeImages has
    // to run before this to still find their images.
    return DaoRelations.update(__db, __preparedStmtOfClearRecipes, _stmt -> { }, continuation);
  }

  @Override
  public Object clearRecipeImages(final Continuation<? super Unit> continuation) {
    // Needs the recipes still present in recipes_table; once clearRecipes has run, UNUSED_RECIPES
    // no longer lists them.
    return DaoRelations.update(__db, __preparedStmtOfClearRecipeImages, _stmt -> { }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of these queries needs a type converter.
    return Collections.emptyList();
  }
}
