/*
 * Creates, checks and empties the SQLite schema behind the app's Room database, and hands out its
 * data access objects. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks do four
 * jobs: create all 21 tables with their indexes and foreign keys, drop them for a destructive
 * migration, turn on foreign key enforcement each time the database opens, and compare every live
 * table with an expected description before the database is used. createInvalidationTracker names
 * the same 21 tables so that queries observing them hear about writes. clearAllTables empties
 * those tables in one transaction. The six DAO getters each build their implementation on first
 * use and return that same instance afterwards, and each implementation receives this database
 * object.
 */
package com.ixrivia.whattoeat.database;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrivia.whattoeat.database.dao.CartDao;
import com.ixrivia.whattoeat.database.dao.CartDao_Impl;
import com.ixrivia.whattoeat.database.dao.ExploreDao;
import com.ixrivia.whattoeat.database.dao.ExploreDao_Impl;
import com.ixrivia.whattoeat.database.dao.MealDao;
import com.ixrivia.whattoeat.database.dao.MealDao_Impl;
import com.ixrivia.whattoeat.database.dao.MenuDao;
import com.ixrivia.whattoeat.database.dao.MenuDao_Impl;
import com.ixrivia.whattoeat.database.dao.RecipeDao;
import com.ixrivia.whattoeat.database.dao.RecipeDao_Impl;
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao;
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. Room's base class calls createOpenHelper and
 * createInvalidationTracker while it sets the database up, and the DAO getters declared on
 * AppDatabase are answered here. The annotation silences unchecked and deprecation warnings for
 * the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Starts null and is set once by recipeDao. It is volatile so that a value set under the lock is
  // seen by threads that read it on the getter's unlocked fast path.
  private volatile RecipeDao _recipeDao;

  // Set only by recipesRemoteKeysDao, with the same lazy, lock-guarded pattern as the other DAO
  // fields.
  private volatile RecipeRemoteKeyDao _recipeRemoteKeyDao;

  // Set only by exploreDao. It stays null until that getter is first called.
  private volatile ExploreDao _exploreDao;

  // Set only by cartDao. It stays null until that getter is first called.
  private volatile CartDao _cartDao;

  // Set only by menuDao. It stays null until that getter is first called.
  private volatile MenuDao _menuDao;

  // Set only by mealDao. It stays null until that getter is first called.
  private volatile MealDao _mealDao;

  // Builds the open helper that Room uses for every connection. The RoomOpenHelper callback holds
  // the delegate below, so creating, upgrading and opening the file all pass through
  // createAllTables, dropAllTables, onOpen and onValidateSchema. The helper itself comes from the
  // factory in the configuration, and the base class keeps it for getWritableDatabase and the
  // transaction calls used in clearAllTables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(
      @NonNull final DatabaseConfiguration configuration) {
    // The 1 is the schema version given to the delegate, and RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating and simply opening. The
    // first string passed after the delegate is the same literal that createAllTables writes into
    // room_master_table. RoomOpenHelper reads that row back on later opens and compares the two,
    // so changing one literal without the other makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file has no schema yet. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left alone instead of raising an error. A table may name a
      // parent that is created later: recipes_table references images, which comes much further
      // down. This works because SQLite checks foreign keys when rows are written, not when tables
      // are declared.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The imageId key is DEFERRABLE INITIALLY DEFERRED, so inside a transaction a recipe may
        // be inserted before its image, as long as the image exists at commit. The cuisineId key
        // has no such clause, so SQLite checks it at the end of each statement, and the cuisine
        // row must already exist unless cuisineId is null. Both keys use NO ACTION, so deleting a
        // cuisine or image that a recipe still points to fails instead of changing the recipe.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes_table` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `prepTime` TEXT, `totalTime` TEXT, `yield` TEXT, `calories` TEXT, `keywords` TEXT, `datePublished` INTEGER, `score` INTEGER NOT NULL, `sortId` INTEGER NOT NULL, `cuisineId` INTEGER, `imageId` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`cuisineId`) REFERENCES `cuisine_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes on the child side of each foreign key let SQLite find the referencing recipes
        // without scanning the table when an image or cuisine row is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_table_imageId` ON `recipes_table` (`imageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_table_cuisineId` ON `recipes_table` (`cuisineId`)");
        // Cuisines and categories share one shape: an id they are given, a nullable name, an
        // optional image checked at commit, and a required lastUpdatedAt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cuisine_table` (`id` INTEGER NOT NULL, `name` TEXT, `imageId` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cuisine_table_imageId` ON `cuisine_table` (`imageId`)");
        // Same layout as cuisine_table. Its image key is likewise deferred with NO ACTION, so
        // removing an image still used by a category makes the transaction fail at commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `name` TEXT, `imageId` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_table_imageId` ON `category_table` (`imageId`)");
        // recipeId is nullable and checked only at commit with NO ACTION. Deleting a recipe that
        // still has instruction rows therefore makes commit fail unless those rows are deleted or
        // repointed within the same transaction. This table's imageId has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_instructions_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `imageId` INTEGER, `recipeId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`recipeId`) REFERENCES `recipes_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_instructions_table_recipeId` ON `recipe_instructions_table` (`recipeId`)");
        // ON DELETE CASCADE means that deleting an image row also deletes every ingredient whose
        // imageId points to it, rather than blocking the delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredient_table` (`id` INTEGER NOT NULL, `name` TEXT, `imageId` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ingredient_table_imageId` ON `ingredient_table` (`imageId`)");
        // The cascade chains into the next table. For example, deleting recipe 7 removes its rows
        // here, and each removed category then removes its recipe_ingredients_table rows through
        // that table's own ON DELETE CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_ingredients_category_table` (`id` INTEGER NOT NULL, `name` TEXT, `recipeId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`recipeId`) REFERENCES `recipes_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_ingredients_category_table_recipeId` ON `recipe_ingredients_category_table` (`recipeId`)");
        // Only ingredientCategoryId has a foreign key. ingredientId is indexed but unchecked, so
        // SQLite accepts a value that matches no row in ingredient_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_ingredients_table` (`id` INTEGER NOT NULL, `amount` TEXT, `notes` TEXT, `ingredientCategoryId` INTEGER, `ingredientId` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`ingredientCategoryId`) REFERENCES `recipe_ingredients_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_ingredients_table_ingredientCategoryId` ON `recipe_ingredients_table` (`ingredientCategoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_ingredients_table_ingredientId` ON `recipe_ingredients_table` (`ingredientId`)");
        // The composite primary key allows each recipe and category pair to be stored once: a
        // second insert of recipeId 3 with categoryId 5 breaks the key. The table declares no
        // foreign keys, so neither id is checked against its parent table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeCategoryCrossRef` (`recipeId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RecipeCategoryCrossRef_recipeId` ON `RecipeCategoryCrossRef` (`recipeId`)");
        // The key is led by recipeId, so this separate categoryId index serves lookups that start
        // from a category.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RecipeCategoryCrossRef_categoryId` ON `RecipeCategoryCrossRef` (`categoryId`)");
        // The central image table. Several other tables point at its id, and hash must be present.
        // It declares no foreign keys and no indexes of its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `images` (`id` INTEGER NOT NULL, `hash` TEXT NOT NULL, `name` TEXT, `url` TEXT, `ext` TEXT, `mime` TEXT, `width` INTEGER, `height` INTEGER, `size` REAL, `updatedAt` INTEGER, `createdAt` INTEGER, PRIMARY KEY(`id`))");
        // Formats are keyed by their text hash, so each hash value names one row. imageId is
        // required, and the cascade removes every format of an image when that image is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_formats` (`hash` TEXT NOT NULL, `name` TEXT, `path` TEXT, `url` TEXT, `imageId` INTEGER NOT NULL, `imageSize` TEXT NOT NULL, `ext` TEXT, `mime` TEXT, `width` INTEGER, `height` INTEGER, `size` REAL, PRIMARY KEY(`hash`), FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_formats_imageId` ON `image_formats` (`imageId`)");
        // AUTOINCREMENT makes SQLite keep a counter, so ids of deleted rows are not handed out
        // again. The request fields (query, sort order, filters, ingredient ids, explore id) are
        // all required text or integers, while page and nextPage may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes_remote_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipeId` INTEGER NOT NULL, `searchQuery` TEXT NOT NULL, `sortOrder` TEXT NOT NULL, `filteredCuisines` TEXT NOT NULL, `filteredCategories` TEXT NOT NULL, `ingredientsIds` TEXT NOT NULL, `exploreId` INTEGER NOT NULL, `page` INTEGER, `nextPage` INTEGER, `updatedAt` INTEGER NOT NULL)");
        // This statement and the six after it each index a single column, one per stored request
        // field. No composite index covers several of them together.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_recipeId` ON `recipes_remote_keys` (`recipeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_sortOrder` ON `recipes_remote_keys` (`sortOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_searchQuery` ON `recipes_remote_keys` (`searchQuery`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_filteredCuisines` ON `recipes_remote_keys` (`filteredCuisines`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_filteredCategories` ON `recipes_remote_keys` (`filteredCategories`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_ingredientsIds` ON `recipes_remote_keys` (`ingredientsIds`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipes_remote_keys_exploreId` ON `recipes_remote_keys` (`exploreId`)");
        // Each explore row may point to a category, a cuisine and an image, each checked at commit
        // with NO ACTION. type is required, while sortId is nullable here, unlike in
        // recipes_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore` (`id` INTEGER NOT NULL, `sortId` INTEGER, `name` TEXT, `categoryId` INTEGER, `cuisineId` INTEGER, `imageId` INTEGER, `type` TEXT NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`categoryId`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`cuisineId`) REFERENCES `cuisine_table`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_categoryId` ON `explore` (`categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_cuisineId` ON `explore` (`cuisineId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_imageId` ON `explore` (`imageId`)");
        // Links explore rows to recipes. One row per pair, no foreign keys, and an index on each
        // column so either side can drive a lookup.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_recipes_cross_ref` (`exploreId` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, PRIMARY KEY(`exploreId`, `recipeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_recipes_cross_ref_exploreId` ON `explore_recipes_cross_ref` (`exploreId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_recipes_cross_ref_recipeId` ON `explore_recipes_cross_ref` (`recipeId`)");
        // The exploreId index is not unique, so several key rows may share one exploreId. The id
        // comes from AUTOINCREMENT like recipes_remote_keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_remote_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exploreId` INTEGER NOT NULL, `nextKey` INTEGER, `lastUpdatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_remote_keys_exploreId` ON `explore_remote_keys` (`exploreId`)");
        // Links explore rows to categories. The pair is unique, and neither id is checked against
        // a parent table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_categories_cross_ref` (`exploreId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`exploreId`, `categoryId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_categories_cross_ref_exploreId` ON `explore_categories_cross_ref` (`exploreId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_categories_cross_ref_categoryId` ON `explore_categories_cross_ref` (`categoryId`)");
        // Links explore rows to cuisines. The pair is unique, and neither id is checked against a
        // parent table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_cuisines_cross_ref` (`exploreId` INTEGER NOT NULL, `cuisineId` INTEGER NOT NULL, PRIMARY KEY(`exploreId`, `cuisineId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_cuisines_cross_ref_exploreId` ON `explore_cuisines_cross_ref` (`exploreId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_cuisines_cross_ref_cuisineId` ON `explore_cuisines_cross_ref` (`cuisineId`)");
        // Cart rows get AUTOINCREMENT ids. Unlike menus, imageId here has neither a foreign key
        // nor an index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `imageId` INTEGER, `updatedAt` INTEGER NOT NULL)");
        // A menu must have a name. Its optional image is checked against images at commit, and
        // deleting an image a menu still uses fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageId` INTEGER, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`imageId`) REFERENCES `images`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menus_imageId` ON `menus` (`imageId`)");
        // Each menu holds a recipe at most once because of the composite key. updatedAt is
        // required on every link row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_recipes_cross_ref` (`menuId` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`menuId`, `recipeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_recipes_cross_ref_menuId` ON `menu_recipes_cross_ref` (`menuId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_recipes_cross_ref_recipeId` ON `menu_recipes_cross_ref` (`recipeId`)");
        // Meals are keyed by the integer date alone, so there is at most one meal row per date
        // value, and inserting a second meal with the same date breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meals` (`date` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`date`))");
        // A recipe can be attached to a given meal date once. Neither column is checked against
        // meals or recipes_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `meal_recipes_cross_ref` (`mealDate` INTEGER NOT NULL, `recipeId` INTEGER NOT NULL, PRIMARY KEY(`mealDate`, `recipeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_recipes_cross_ref_mealDate` ON `meal_recipes_cross_ref` (`mealDate`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_meal_recipes_cross_ref_recipeId` ON `meal_recipes_cross_ref` (`recipeId`)");
        // Room's bookkeeping table, created last. It is never dropped by dropAllTables, and every
        // schema rebuild overwrites its single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets this run again after a destructive rebuild, replacing the row
        // instead of failing on the existing key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3d56af2811367952aa36a12f193429e')");
      }

      // RoomOpenHelper calls this when it throws away the old schema and then creates the tables
      // again. IF EXISTS lets it run on a file where some tables were never created. The drops run
      // in creation order, and registered callbacks are told only after every table is gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recipes_table`");
        db.execSQL("DROP TABLE IF EXISTS `cuisine_table`");
        db.execSQL("DROP TABLE IF EXISTS `category_table`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_instructions_table`");
        db.execSQL("DROP TABLE IF EXISTS `ingredient_table`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_ingredients_category_table`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_ingredients_table`");
        db.execSQL("DROP TABLE IF EXISTS `RecipeCategoryCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `images`");
        db.execSQL("DROP TABLE IF EXISTS `image_formats`");
        db.execSQL("DROP TABLE IF EXISTS `recipes_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `explore`");
        db.execSQL("DROP TABLE IF EXISTS `explore_recipes_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `explore_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `explore_categories_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `explore_cuisines_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `shopping_cart`");
        db.execSQL("DROP TABLE IF EXISTS `menus`");
        db.execSQL("DROP TABLE IF EXISTS `menu_recipes_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `meals`");
        db.execSQL("DROP TABLE IF EXISTS `meal_recipes_cross_ref`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. The loop reads the size once and calls each callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called once, when the database is first created and after createAllTables has built the
      // schema. It only forwards to each registered callback, and does not run again on later
      // opens.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished. The order matters: the
      // connection is stored, foreign keys are enabled, change tracking is prepared, and only then
      // do the user callbacks see the database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Storing the connection in the base class first means later DAO queries and the
        // invalidation tracker go through this open database.
        mDatabase = db;
        // SQLite starts each connection with foreign key enforcement off. Without this statement
        // every REFERENCES, CASCADE and deferred check declared in createAllTables would be
        // ignored for this connection.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker, so that writes made after this point reach observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. DBUtil removes the full text search sync triggers that
      // Room may have left in the file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this after creating or migrating the file. For each table in creation
      // order it builds the expected columns, foreign keys and indexes, reads the live
      // description, and returns a failure as soon as one table differs. The failure message names
      // that table and its entity and prints both descriptions, so a bad migration shows exactly
      // what is off. The success result is reached only after all 21 tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are the name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value and origin. For example, id is INTEGER, NOT NULL
        // and the first key column, with no default, which matches recipes_table in
        // createAllTables. The map capacity of 14 is the column count.
        final HashMap<String, TableInfo.Column> _columnsRecipesTable = new HashMap<String, TableInfo.Column>(14);
        _columnsRecipesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("prepTime", new TableInfo.Column("prepTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("totalTime", new TableInfo.Column("totalTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("yield", new TableInfo.Column("yield", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("calories", new TableInfo.Column("calories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("datePublished", new TableInfo.Column("datePublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("cuisineId", new TableInfo.Column("cuisineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns. The expected key records nothing about the
        // DEFERRABLE clause in the SQL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipesTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRecipesTable.add(new TableInfo.ForeignKey("images", "NO ACTION", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        _foreignKeysRecipesTable.add(new TableInfo.ForeignKey("cuisine_table", "NO ACTION", "NO ACTION", Arrays.asList("cuisineId"), Arrays.asList("id")));
        // Index arguments are the name, the unique flag, the columns and their sort orders. Both
        // recipe indexes are non-unique, single-column and ascending, as the CREATE INDEX
        // statements declare.
        final HashSet<TableInfo.Index> _indicesRecipesTable = new HashSet<TableInfo.Index>(2);
        _indicesRecipesTable.add(new TableInfo.Index("index_recipes_table_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        _indicesRecipesTable.add(new TableInfo.Index("index_recipes_table_cuisineId", false, Arrays.asList("cuisineId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipesTable = new TableInfo("recipes_table", _columnsRecipesTable, _foreignKeysRecipesTable, _indicesRecipesTable);
        // TableInfo.read describes the table as the open file holds it now. If a migration left
        // the table out, the live description has no columns, differs from the expected one, and
        // the check fails here.
        final TableInfo _existingRecipesTable = TableInfo.read(db, "recipes_table");
        // Equality decides everything. An extra column added to the live table, a changed NOT NULL
        // flag or a renamed index all make this return early, and the tables after this one are
        // then never checked.
        if (!_infoRecipesTable.equals(_existingRecipesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recipes_table(com.ixrivia.whattoeat.model.database.DatabaseRecipe).\n"
                  + " Expected:\n" + _infoRecipesTable + "\n"
                  + " Found:\n" + _existingRecipesTable);
        }
        // cuisine_table expects four columns, one deferred image key and one index. A nullable
        // name and a required lastUpdatedAt must match the SQL exactly.
        final HashMap<String, TableInfo.Column> _columnsCuisineTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCuisineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuisineTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuisineTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCuisineTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCuisineTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCuisineTable.add(new TableInfo.ForeignKey("images", "NO ACTION", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCuisineTable = new HashSet<TableInfo.Index>(1);
        _indicesCuisineTable.add(new TableInfo.Index("index_cuisine_table_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoCuisineTable = new TableInfo("cuisine_table", _columnsCuisineTable, _foreignKeysCuisineTable, _indicesCuisineTable);
        final TableInfo _existingCuisineTable = TableInfo.read(db, "cuisine_table");
        if (!_infoCuisineTable.equals(_existingCuisineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cuisine_table(com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity).\n"
                  + " Expected:\n" + _infoCuisineTable + "\n"
                  + " Found:\n" + _existingCuisineTable);
        }
        // category_table repeats the cuisine shape. Its expected image key uses NO ACTION for both
        // actions, matching the CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCategoryTable.add(new TableInfo.ForeignKey("images", "NO ACTION", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // Instructions expect a nullable recipeId that refers to recipes_table with NO ACTION both
        // ways. Their imageId is only a plain nullable column with no key or index.
        final HashMap<String, TableInfo.Column> _columnsRecipeInstructionsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeInstructionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeInstructionsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeInstructionsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeInstructionsTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeInstructionsTable.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeInstructionsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecipeInstructionsTable.add(new TableInfo.ForeignKey("recipes_table", "NO ACTION", "NO ACTION", Arrays.asList("recipeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRecipeInstructionsTable = new HashSet<TableInfo.Index>(1);
        _indicesRecipeInstructionsTable.add(new TableInfo.Index("index_recipe_instructions_table_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeInstructionsTable = new TableInfo("recipe_instructions_table", _columnsRecipeInstructionsTable, _foreignKeysRecipeInstructionsTable, _indicesRecipeInstructionsTable);
        final TableInfo _existingRecipeInstructionsTable = TableInfo.read(db, "recipe_instructions_table");
        if (!_infoRecipeInstructionsTable.equals(_existingRecipeInstructionsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_instructions_table(com.ixrivia.whattoeat.model.database.DatabaseInstructionEntity).\n"
                  + " Expected:\n" + _infoRecipeInstructionsTable + "\n"
                  + " Found:\n" + _existingRecipeInstructionsTable);
        }
        // The expected delete action for the image key is CASCADE. It has to agree with ON DELETE
        // CASCADE in createAllTables, or every open after a create would fail validation.
        final HashMap<String, TableInfo.Column> _columnsIngredientTable = new HashMap<String, TableInfo.Column>(4);
        _columnsIngredientTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientTable.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIngredientTable.add(new TableInfo.ForeignKey("images", "CASCADE", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIngredientTable = new HashSet<TableInfo.Index>(1);
        _indicesIngredientTable.add(new TableInfo.Index("index_ingredient_table_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoIngredientTable = new TableInfo("ingredient_table", _columnsIngredientTable, _foreignKeysIngredientTable, _indicesIngredientTable);
        final TableInfo _existingIngredientTable = TableInfo.read(db, "ingredient_table");
        if (!_infoIngredientTable.equals(_existingIngredientTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ingredient_table(com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity).\n"
                  + " Expected:\n" + _infoIngredientTable + "\n"
                  + " Found:\n" + _existingIngredientTable);
        }
        // Three columns, and a cascading key from recipeId to recipes_table that matches the SQL.
        // The recipeId index supports that cascade.
        final HashMap<String, TableInfo.Column> _columnsRecipeIngredientsCategoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRecipeIngredientsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsCategoryTable.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeIngredientsCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecipeIngredientsCategoryTable.add(new TableInfo.ForeignKey("recipes_table", "CASCADE", "NO ACTION", Arrays.asList("recipeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRecipeIngredientsCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesRecipeIngredientsCategoryTable.add(new TableInfo.Index("index_recipe_ingredients_category_table_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeIngredientsCategoryTable = new TableInfo("recipe_ingredients_category_table", _columnsRecipeIngredientsCategoryTable, _foreignKeysRecipeIngredientsCategoryTable, _indicesRecipeIngredientsCategoryTable);
        final TableInfo _existingRecipeIngredientsCategoryTable = TableInfo.read(db, "recipe_ingredients_category_table");
        if (!_infoRecipeIngredientsCategoryTable.equals(_existingRecipeIngredientsCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_ingredients_category_table(com.ixrivia.whattoeat.model.database.RecipeIngredientCategoryEntity).\n"
                  + " Expected:\n" + _infoRecipeIngredientsCategoryTable + "\n"
                  + " Found:\n" + _existingRecipeIngredientsCategoryTable);
        }
        // Only ingredientCategoryId is listed as a foreign key here, so validation expects the
        // live table to have no key on ingredientId either. Both columns are still expected to
        // carry indexes.
        final HashMap<String, TableInfo.Column> _columnsRecipeIngredientsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeIngredientsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsTable.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsTable.put("ingredientCategoryId", new TableInfo.Column("ingredientCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeIngredientsTable.put("ingredientId", new TableInfo.Column("ingredientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeIngredientsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecipeIngredientsTable.add(new TableInfo.ForeignKey("recipe_ingredients_category_table", "CASCADE", "NO ACTION", Arrays.asList("ingredientCategoryId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRecipeIngredientsTable = new HashSet<TableInfo.Index>(2);
        _indicesRecipeIngredientsTable.add(new TableInfo.Index("index_recipe_ingredients_table_ingredientCategoryId", false, Arrays.asList("ingredientCategoryId"), Arrays.asList("ASC")));
        _indicesRecipeIngredientsTable.add(new TableInfo.Index("index_recipe_ingredients_table_ingredientId", false, Arrays.asList("ingredientId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeIngredientsTable = new TableInfo("recipe_ingredients_table", _columnsRecipeIngredientsTable, _foreignKeysRecipeIngredientsTable, _indicesRecipeIngredientsTable);
        final TableInfo _existingRecipeIngredientsTable = TableInfo.read(db, "recipe_ingredients_table");
        if (!_infoRecipeIngredientsTable.equals(_existingRecipeIngredientsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_ingredients_table(com.ixrivia.whattoeat.model.database.RecipeIngredientEntity).\n"
                  + " Expected:\n" + _infoRecipeIngredientsTable + "\n"
                  + " Found:\n" + _existingRecipeIngredientsTable);
        }
        // Key positions 1 and 2 fix the key order as recipeId then categoryId, so a live table
        // keyed the other way round would not match. The empty foreign key set means the live
        // table must have none.
        final HashMap<String, TableInfo.Column> _columnsRecipeCategoryCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsRecipeCategoryCrossRef.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeCategoryCrossRef.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeCategoryCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeCategoryCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesRecipeCategoryCrossRef.add(new TableInfo.Index("index_RecipeCategoryCrossRef_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        _indicesRecipeCategoryCrossRef.add(new TableInfo.Index("index_RecipeCategoryCrossRef_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipeCategoryCrossRef = new TableInfo("RecipeCategoryCrossRef", _columnsRecipeCategoryCrossRef, _foreignKeysRecipeCategoryCrossRef, _indicesRecipeCategoryCrossRef);
        final TableInfo _existingRecipeCategoryCrossRef = TableInfo.read(db, "RecipeCategoryCrossRef");
        if (!_infoRecipeCategoryCrossRef.equals(_existingRecipeCategoryCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "RecipeCategoryCrossRef(com.ixrivia.whattoeat.model.database.RecipeCategoryCrossRef).\n"
                  + " Expected:\n" + _infoRecipeCategoryCrossRef + "\n"
                  + " Found:\n" + _existingRecipeCategoryCrossRef);
        }
        // images expects eleven columns, where only id and hash are NOT NULL and size is REAL. The
        // empty key and index sets must also match what the live table reports.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(11);
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(db, "images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "images(com.ixrivia.whattoeat.model.database.DatabaseImage).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        // In image_formats the text hash column is the first and only key column, while imageId
        // and imageSize are the other required columns. The cascading key to images is expected as
        // in the SQL.
        final HashMap<String, TableInfo.Column> _columnsImageFormats = new HashMap<String, TableInfo.Column>(11);
        _columnsImageFormats.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("imageSize", new TableInfo.Column("imageSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageFormats.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageFormats = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysImageFormats.add(new TableInfo.ForeignKey("images", "CASCADE", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImageFormats = new HashSet<TableInfo.Index>(1);
        _indicesImageFormats.add(new TableInfo.Index("index_image_formats_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoImageFormats = new TableInfo("image_formats", _columnsImageFormats, _foreignKeysImageFormats, _indicesImageFormats);
        final TableInfo _existingImageFormats = TableInfo.read(db, "image_formats");
        if (!_infoImageFormats.equals(_existingImageFormats)) {
          return new RoomOpenHelper.ValidationResult(false, "image_formats(com.ixrivia.whattoeat.model.database.DatabaseFormat).\n"
                  + " Expected:\n" + _infoImageFormats + "\n"
                  + " Found:\n" + _existingImageFormats);
        }
        // The expected id is key position 1, and seven single-column, non-unique indexes must all
        // be present. page and nextPage are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsRecipesRemoteKeys = new HashMap<String, TableInfo.Column>(11);
        _columnsRecipesRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("filteredCuisines", new TableInfo.Column("filteredCuisines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("filteredCategories", new TableInfo.Column("filteredCategories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("ingredientsIds", new TableInfo.Column("ingredientsIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("page", new TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("nextPage", new TableInfo.Column("nextPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipesRemoteKeys.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipesRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipesRemoteKeys = new HashSet<TableInfo.Index>(7);
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_sortOrder", false, Arrays.asList("sortOrder"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_searchQuery", false, Arrays.asList("searchQuery"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_filteredCuisines", false, Arrays.asList("filteredCuisines"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_filteredCategories", false, Arrays.asList("filteredCategories"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_ingredientsIds", false, Arrays.asList("ingredientsIds"), Arrays.asList("ASC")));
        _indicesRecipesRemoteKeys.add(new TableInfo.Index("index_recipes_remote_keys_exploreId", false, Arrays.asList("exploreId"), Arrays.asList("ASC")));
        final TableInfo _infoRecipesRemoteKeys = new TableInfo("recipes_remote_keys", _columnsRecipesRemoteKeys, _foreignKeysRecipesRemoteKeys, _indicesRecipesRemoteKeys);
        final TableInfo _existingRecipesRemoteKeys = TableInfo.read(db, "recipes_remote_keys");
        if (!_infoRecipesRemoteKeys.equals(_existingRecipesRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "recipes_remote_keys(com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey).\n"
                  + " Expected:\n" + _infoRecipesRemoteKeys + "\n"
                  + " Found:\n" + _existingRecipesRemoteKeys);
        }
        // explore expects three foreign keys and three matching indexes, one for each of
        // categoryId, cuisineId and imageId. type and lastUpdatedAt are required.
        final HashMap<String, TableInfo.Column> _columnsExplore = new HashMap<String, TableInfo.Column>(8);
        _columnsExplore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("sortId", new TableInfo.Column("sortId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("cuisineId", new TableInfo.Column("cuisineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplore.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplore = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysExplore.add(new TableInfo.ForeignKey("category_table", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
        _foreignKeysExplore.add(new TableInfo.ForeignKey("cuisine_table", "NO ACTION", "NO ACTION", Arrays.asList("cuisineId"), Arrays.asList("id")));
        _foreignKeysExplore.add(new TableInfo.ForeignKey("images", "NO ACTION", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExplore = new HashSet<TableInfo.Index>(3);
        _indicesExplore.add(new TableInfo.Index("index_explore_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesExplore.add(new TableInfo.Index("index_explore_cuisineId", false, Arrays.asList("cuisineId"), Arrays.asList("ASC")));
        _indicesExplore.add(new TableInfo.Index("index_explore_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoExplore = new TableInfo("explore", _columnsExplore, _foreignKeysExplore, _indicesExplore);
        final TableInfo _existingExplore = TableInfo.read(db, "explore");
        if (!_infoExplore.equals(_existingExplore)) {
          return new RoomOpenHelper.ValidationResult(false, "explore(com.ixrivia.whattoeat.model.database.DatabaseExploreEntity).\n"
                  + " Expected:\n" + _infoExplore + "\n"
                  + " Found:\n" + _existingExplore);
        }
        // A two-column composite key in the order exploreId then recipeId, no foreign keys, and an
        // index on each column.
        final HashMap<String, TableInfo.Column> _columnsExploreRecipesCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsExploreRecipesCrossRef.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreRecipesCrossRef.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreRecipesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreRecipesCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesExploreRecipesCrossRef.add(new TableInfo.Index("index_explore_recipes_cross_ref_exploreId", false, Arrays.asList("exploreId"), Arrays.asList("ASC")));
        _indicesExploreRecipesCrossRef.add(new TableInfo.Index("index_explore_recipes_cross_ref_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        final TableInfo _infoExploreRecipesCrossRef = new TableInfo("explore_recipes_cross_ref", _columnsExploreRecipesCrossRef, _foreignKeysExploreRecipesCrossRef, _indicesExploreRecipesCrossRef);
        final TableInfo _existingExploreRecipesCrossRef = TableInfo.read(db, "explore_recipes_cross_ref");
        if (!_infoExploreRecipesCrossRef.equals(_existingExploreRecipesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_recipes_cross_ref(com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef).\n"
                  + " Expected:\n" + _infoExploreRecipesCrossRef + "\n"
                  + " Found:\n" + _existingExploreRecipesCrossRef);
        }
        // Four columns with an autoincrement id in key position 1. nextKey is the only nullable
        // column, and the exploreId index is non-unique.
        final HashMap<String, TableInfo.Column> _columnsExploreRemoteKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsExploreRemoteKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreRemoteKeys.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreRemoteKeys.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreRemoteKeys = new HashSet<TableInfo.Index>(1);
        _indicesExploreRemoteKeys.add(new TableInfo.Index("index_explore_remote_keys_exploreId", false, Arrays.asList("exploreId"), Arrays.asList("ASC")));
        final TableInfo _infoExploreRemoteKeys = new TableInfo("explore_remote_keys", _columnsExploreRemoteKeys, _foreignKeysExploreRemoteKeys, _indicesExploreRemoteKeys);
        final TableInfo _existingExploreRemoteKeys = TableInfo.read(db, "explore_remote_keys");
        if (!_infoExploreRemoteKeys.equals(_existingExploreRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_remote_keys(com.ixrivia.whattoeat.model.database.ExploreRemoteKey).\n"
                  + " Expected:\n" + _infoExploreRemoteKeys + "\n"
                  + " Found:\n" + _existingExploreRemoteKeys);
        }
        // Composite key in the order exploreId then categoryId, with no foreign keys and one index
        // per column.
        final HashMap<String, TableInfo.Column> _columnsExploreCategoriesCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsExploreCategoriesCrossRef.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreCategoriesCrossRef.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreCategoriesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreCategoriesCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesExploreCategoriesCrossRef.add(new TableInfo.Index("index_explore_categories_cross_ref_exploreId", false, Arrays.asList("exploreId"), Arrays.asList("ASC")));
        _indicesExploreCategoriesCrossRef.add(new TableInfo.Index("index_explore_categories_cross_ref_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoExploreCategoriesCrossRef = new TableInfo("explore_categories_cross_ref", _columnsExploreCategoriesCrossRef, _foreignKeysExploreCategoriesCrossRef, _indicesExploreCategoriesCrossRef);
        final TableInfo _existingExploreCategoriesCrossRef = TableInfo.read(db, "explore_categories_cross_ref");
        if (!_infoExploreCategoriesCrossRef.equals(_existingExploreCategoriesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_categories_cross_ref(com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef).\n"
                  + " Expected:\n" + _infoExploreCategoriesCrossRef + "\n"
                  + " Found:\n" + _existingExploreCategoriesCrossRef);
        }
        // Composite key in the order exploreId then cuisineId, with no foreign keys and one index
        // per column.
        final HashMap<String, TableInfo.Column> _columnsExploreCuisinesCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsExploreCuisinesCrossRef.put("exploreId", new TableInfo.Column("exploreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExploreCuisinesCrossRef.put("cuisineId", new TableInfo.Column("cuisineId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreCuisinesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreCuisinesCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesExploreCuisinesCrossRef.add(new TableInfo.Index("index_explore_cuisines_cross_ref_exploreId", false, Arrays.asList("exploreId"), Arrays.asList("ASC")));
        _indicesExploreCuisinesCrossRef.add(new TableInfo.Index("index_explore_cuisines_cross_ref_cuisineId", false, Arrays.asList("cuisineId"), Arrays.asList("ASC")));
        final TableInfo _infoExploreCuisinesCrossRef = new TableInfo("explore_cuisines_cross_ref", _columnsExploreCuisinesCrossRef, _foreignKeysExploreCuisinesCrossRef, _indicesExploreCuisinesCrossRef);
        final TableInfo _existingExploreCuisinesCrossRef = TableInfo.read(db, "explore_cuisines_cross_ref");
        if (!_infoExploreCuisinesCrossRef.equals(_existingExploreCuisinesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_cuisines_cross_ref(com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef).\n"
                  + " Expected:\n" + _infoExploreCuisinesCrossRef + "\n"
                  + " Found:\n" + _existingExploreCuisinesCrossRef);
        }
        // shopping_cart expects no foreign keys and no indexes, so adding an index on imageId to
        // the live table alone would fail this check.
        final HashMap<String, TableInfo.Column> _columnsShoppingCart = new HashMap<String, TableInfo.Column>(4);
        _columnsShoppingCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCart.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCart.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingCart.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCart = new TableInfo("shopping_cart", _columnsShoppingCart, _foreignKeysShoppingCart, _indicesShoppingCart);
        final TableInfo _existingShoppingCart = TableInfo.read(db, "shopping_cart");
        if (!_infoShoppingCart.equals(_existingShoppingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_cart(com.ixrivia.whattoeat.model.database.DatabaseCartItemEntity).\n"
                  + " Expected:\n" + _infoShoppingCart + "\n"
                  + " Found:\n" + _existingShoppingCart);
        }
        // name must be NOT NULL here, and the image key plus its index are expected as declared in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsMenus = new HashMap<String, TableInfo.Column>(4);
        _columnsMenus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("imageId", new TableInfo.Column("imageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMenus.add(new TableInfo.ForeignKey("images", "NO ACTION", "NO ACTION", Arrays.asList("imageId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMenus = new HashSet<TableInfo.Index>(1);
        _indicesMenus.add(new TableInfo.Index("index_menus_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoMenus = new TableInfo("menus", _columnsMenus, _foreignKeysMenus, _indicesMenus);
        final TableInfo _existingMenus = TableInfo.read(db, "menus");
        if (!_infoMenus.equals(_existingMenus)) {
          return new RoomOpenHelper.ValidationResult(false, "menus(com.ixrivia.whattoeat.model.database.DatabaseMenuEntity).\n"
                  + " Expected:\n" + _infoMenus + "\n"
                  + " Found:\n" + _existingMenus);
        }
        // Three columns, with menuId then recipeId as the key, and updatedAt as a required non-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsMenuRecipesCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsMenuRecipesCrossRef.put("menuId", new TableInfo.Column("menuId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRecipesCrossRef.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuRecipesCrossRef.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuRecipesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuRecipesCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesMenuRecipesCrossRef.add(new TableInfo.Index("index_menu_recipes_cross_ref_menuId", false, Arrays.asList("menuId"), Arrays.asList("ASC")));
        _indicesMenuRecipesCrossRef.add(new TableInfo.Index("index_menu_recipes_cross_ref_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        final TableInfo _infoMenuRecipesCrossRef = new TableInfo("menu_recipes_cross_ref", _columnsMenuRecipesCrossRef, _foreignKeysMenuRecipesCrossRef, _indicesMenuRecipesCrossRef);
        final TableInfo _existingMenuRecipesCrossRef = TableInfo.read(db, "menu_recipes_cross_ref");
        if (!_infoMenuRecipesCrossRef.equals(_existingMenuRecipesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_recipes_cross_ref(com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef).\n"
                  + " Expected:\n" + _infoMenuRecipesCrossRef + "\n"
                  + " Found:\n" + _existingMenuRecipesCrossRef);
        }
        // meals expects date as the only key column, a nullable name, and no keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsMeals = new HashMap<String, TableInfo.Column>(2);
        _columnsMeals.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeals.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeals = new TableInfo("meals", _columnsMeals, _foreignKeysMeals, _indicesMeals);
        final TableInfo _existingMeals = TableInfo.read(db, "meals");
        if (!_infoMeals.equals(_existingMeals)) {
          return new RoomOpenHelper.ValidationResult(false, "meals(com.ixrivia.whattoeat.model.database.MealEntity).\n"
                  + " Expected:\n" + _infoMeals + "\n"
                  + " Found:\n" + _existingMeals);
        }
        // The last table checked. mealDate then recipeId form the key, and each column has its own
        // index.
        final HashMap<String, TableInfo.Column> _columnsMealRecipesCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsMealRecipesCrossRef.put("mealDate", new TableInfo.Column("mealDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealRecipesCrossRef.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealRecipesCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealRecipesCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesMealRecipesCrossRef.add(new TableInfo.Index("index_meal_recipes_cross_ref_mealDate", false, Arrays.asList("mealDate"), Arrays.asList("ASC")));
        _indicesMealRecipesCrossRef.add(new TableInfo.Index("index_meal_recipes_cross_ref_recipeId", false, Arrays.asList("recipeId"), Arrays.asList("ASC")));
        final TableInfo _infoMealRecipesCrossRef = new TableInfo("meal_recipes_cross_ref", _columnsMealRecipesCrossRef, _foreignKeysMealRecipesCrossRef, _indicesMealRecipesCrossRef);
        final TableInfo _existingMealRecipesCrossRef = TableInfo.read(db, "meal_recipes_cross_ref");
        if (!_infoMealRecipesCrossRef.equals(_existingMealRecipesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_recipes_cross_ref(com.ixrivia.whattoeat.model.database.MealRecipeCrossRef).\n"
                  + " Expected:\n" + _infoMealRecipesCrossRef + "\n"
                  + " Found:\n" + _existingMealRecipesCrossRef);
        }
        // Reached only when all 21 live tables equal their expected descriptions. A null message
        // marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3d56af2811367952aa36a12f193429e", "113b6419d6e2c1cc510493f3625db14a");
    // The configuration joins the context, the file name from Room's configuration, and the
    // RoomOpenHelper callback. A null name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen through Room's builder creates the helper. Its callback hooks route
    // create, upgrade and open back into the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views to map to underlying tables, so
    // changes are recorded directly on the named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list has to name the same 21 tables that createAllTables builds. A table missing here
    // would still take writes, but observers of queries on it would not be told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes_table","cuisine_table","category_table","recipe_instructions_table","ingredient_table","recipe_ingredients_category_table","recipe_ingredients_table","RecipeCategoryCrossRef","images","image_formats","recipes_remote_keys","explore","explore_recipes_cross_ref","explore_remote_keys","explore_categories_cross_ref","explore_cuisines_cross_ref","shopping_cart","menus","menu_recipes_cross_ref","meals","meal_recipes_cross_ref");
  }

  // Deletes every row from all 21 tables inside one transaction. Foreign key checks are relaxed
  // first so the delete order cannot make it fail. Afterwards the log is checkpointed and the file
  // compacted.
  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless the builder allowed main
    // thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign key checks are taken as available from API level 21, which is what the
    // LOLLIPOP constant names. Below that, enforcement is switched off entirely.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones every check to commit, including the immediate one on
        // recipes_table.cuisineId. By commit every table is empty, so no violation is left to
        // report. SQLite resets this setting when the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes follow creation order. With checks deferred or off, deleting cuisines while
      // recipes still point at them cannot fail midway, and where enforcement is active, cascades
      // only remove rows that later statements would delete anyway.
      _db.execSQL("DELETE FROM `recipes_table`");
      _db.execSQL("DELETE FROM `cuisine_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `recipe_instructions_table`");
      _db.execSQL("DELETE FROM `ingredient_table`");
      _db.execSQL("DELETE FROM `recipe_ingredients_category_table`");
      _db.execSQL("DELETE FROM `recipe_ingredients_table`");
      _db.execSQL("DELETE FROM `RecipeCategoryCrossRef`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `image_formats`");
      _db.execSQL("DELETE FROM `recipes_remote_keys`");
      _db.execSQL("DELETE FROM `explore`");
      _db.execSQL("DELETE FROM `explore_recipes_cross_ref`");
      _db.execSQL("DELETE FROM `explore_remote_keys`");
      _db.execSQL("DELETE FROM `explore_categories_cross_ref`");
      _db.execSQL("DELETE FROM `explore_cuisines_cross_ref`");
      _db.execSQL("DELETE FROM `shopping_cart`");
      _db.execSQL("DELETE FROM `menus`");
      _db.execSQL("DELETE FROM `menu_recipes_cross_ref`");
      _db.execSQL("DELETE FROM `meals`");
      _db.execSQL("DELETE FROM `meal_recipes_cross_ref`");
      // This marks the deletes for commit only if all 21 statements succeeded. If one throws, this
      // line is skipped and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether the deletes
      // committed or failed.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead log pages back into the main file. The cursor is
      // closed straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller still holds an outer transaction, the
      // compaction is skipped rather than letting the statement fail.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs. Room
  // uses this map to check that the builder supplied every required converter. There is one entry
  // per DAO, six in all.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeRemoteKeyDao.class, RecipeRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExploreDao.class, ExploreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MealDao.class, MealDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no automatic migration here needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The empty array gives a fixed-size empty list, so there are no automatic migrations. Version
  // changes must come through migrations passed to the builder or through the destructive path in
  // dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Lazily creates the recipe DAO. The unlocked read returns quickly once the field is set.
  // Otherwise the lock on this database and the second null check ensure that two threads calling
  // at the same moment get the same RecipeDao_Impl. All six getters lock on the same object, so a
  // first call to one briefly blocks a first call to another.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as recipeDao. The implementation is given this database for
  // its queries.
  @Override
  public RecipeRemoteKeyDao recipesRemoteKeysDao() {
    if (_recipeRemoteKeyDao != null) {
      return _recipeRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_recipeRemoteKeyDao == null) {
          _recipeRemoteKeyDao = new RecipeRemoteKeyDao_Impl(this);
        }
        return _recipeRemoteKeyDao;
      }
    }
  }

  // Same lazy pattern. The first caller creates the ExploreDao_Impl, and every later call returns
  // that same object without taking the lock.
  @Override
  public ExploreDao exploreDao() {
    if (_exploreDao != null) {
      return _exploreDao;
    } else {
      synchronized(this) {
        if(_exploreDao == null) {
          _exploreDao = new ExploreDao_Impl(this);
        }
        return _exploreDao;
      }
    }
  }

  // Same lazy pattern. Once _cartDao is set it is never replaced, so every caller shares one
  // CartDao_Impl.
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  // Same lazy pattern. The recheck inside the lock stops a second MenuDao_Impl from being built
  // when two threads both saw null outside it.
  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Same lazy pattern. It is the last of the six getters, and each one caches its implementation
  // in its own volatile field.
  @Override
  public MealDao mealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          _mealDao = new MealDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }
}
