/*
 * Caches recipes and their related data in Room and serves them back as observable lists, paging
 * sources and one assembled details object. Writes go through per-table adapters built in the
 * constructor and are wrapped by DaoRelations.write as suspend calls; insertRemoteKeys alone uses
 * writeBlocking. The Api-level inserts run RecipeDao's default bodies inside a transaction. Reads
 * bind their arguments into a RoomSQLiteQuery and pass it to DaoRelations.flow or pagingSource,
 * together with the tables the query reads and a cursor mapper. getRecipeDetails is the heavy
 * path: __recipeDetails issues one query per relation of the recipe, gathers every image id,
 * fetches those images once and nests ingredients under their groups.
 */
package com.ixrivia.whattoeat.database.dao;

import static com.ixrivia.whattoeat.database.dao.DaoRelations.CONVERTERS;
import static com.ixrivia.whattoeat.database.dao.DaoRelations.KEY_FILTERS;
import static com.ixrivia.whattoeat.database.dao.DaoRelations.bindNullable;
import static com.ixrivia.whattoeat.database.dao.DaoRelations.getLong;
import static com.ixrivia.whattoeat.database.dao.DaoRelations.getString;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.model.api.ApiCategory;
import com.ixrivia.whattoeat.model.api.ApiCuisine;
import com.ixrivia.whattoeat.model.api.ApiIngredient;
import com.ixrivia.whattoeat.model.api.ApiRecipe;
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails;
import com.ixrivia.whattoeat.model.database.DatabaseCategory;
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity;
import com.ixrivia.whattoeat.model.database.DatabaseCuisine;
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity;
import com.ixrivia.whattoeat.model.database.DatabaseFormat;
import com.ixrivia.whattoeat.model.database.DatabaseImage;
import com.ixrivia.whattoeat.model.database.DatabaseImageWithFormats;
import com.ixrivia.whattoeat.model.database.DatabaseIngredient;
import com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity;
import com.ixrivia.whattoeat.model.database.DatabaseInstruction;
import com.ixrivia.whattoeat.model.database.DatabaseInstructionEntity;
import com.ixrivia.whattoeat.model.database.DatabaseRecipe;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeIngredient;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeIngredientCategory;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage;
import com.ixrivia.whattoeat.model.database.RecipeCategoryCrossRef;
import com.ixrivia.whattoeat.model.database.RecipeIngredientCategoryEntity;
import com.ixrivia.whattoeat.model.database.RecipeIngredientEntity;
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey;
import com.ixrivia.whattoeat.model.uitls.SortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements RecipeDao on Room: the cached recipes with their images, their details (cuisine,
 * categories, instructions, ingredients by group), the categories, cuisines and ingredients, and
 * the paged recipe lists the remote mediator stores through recipes_remote_keys.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDao_Impl implements RecipeDao {
  // Tables passed with plain recipe queries: the recipe rows plus the two image tables their
  // pictures are looked up in.
  private static final String[] RECIPE_TABLES = {"image_formats", "images", "recipes_table"};

  // Tables passed with ingredient queries: the ingredient rows plus the two image tables their
  // pictures are looked up in.
  private static final String[] INGREDIENT_TABLES = {"image_formats", "images", "ingredient_table"};

  private final RoomDatabase __db;

  // Built by DaoRelations rather than here, like the image and format adapters further down.
  private final EntityInsertionAdapter<RecipeRemoteKey> __insertionAdapterOfRecipeRemoteKey;

  private final EntityInsertionAdapter<DatabaseRecipe> __insertionAdapterOfDatabaseRecipe;

  private final EntityInsertionAdapter<RecipeIngredientCategoryEntity> __insertionAdapterOfRecipeIngredientCategoryEntity;

  private final EntityInsertionAdapter<RecipeIngredientEntity> __insertionAdapterOfRecipeIngredientEntity;

  private final EntityInsertionAdapter<DatabaseIngredientEntity> __insertionAdapterOfDatabaseIngredientEntity;

  private final EntityInsertionAdapter<DatabaseCuisineEntity> __insertionAdapterOfDatabaseCuisineEntity;

  private final EntityInsertionAdapter<DatabaseCategoryEntity> __insertionAdapterOfDatabaseCategoryEntity;

  private final EntityInsertionAdapter<DatabaseImage> __insertionAdapterOfDatabaseImage;

  private final EntityInsertionAdapter<DatabaseFormat> __insertionAdapterOfDatabaseFormat;

  private final EntityInsertionAdapter<RecipeCategoryCrossRef> __insertionAdapterOfRecipeCategoryCrossRef;

  private final EntityInsertionAdapter<DatabaseInstructionEntity> __insertionAdapterOfDatabaseInstructionEntity;

  private final EntityDeletionOrUpdateAdapter<DatabaseRecipe> __deletionAdapterOfDatabaseRecipe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeRemoteKey = DaoRelations.remoteKeyAdapter(__db);
    this.__insertionAdapterOfDatabaseRecipe = new EntityInsertionAdapter<DatabaseRecipe>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a recipe already stored keeps its row.
        return "INSERT OR IGNORE INTO `recipes_table` (`id`,`title`,`description`,`prepTime`,`totalTime`,`yield`,`calories`,`keywords`,`datePublished`,`score`,`sortId`,`cuisineId`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecipe value) {
        // Placeholders 1 to 14 follow the column list. id, score and sortId are bound as plain
        // longs, and every other field goes through bindNullable.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getTitle());
        bindNullable(stmt, 3, value.getDescription());
        bindNullable(stmt, 4, value.getPrepTime());
        bindNullable(stmt, 5, value.getTotalTime());
        bindNullable(stmt, 6, value.getYield());
        bindNullable(stmt, 7, value.getCalories());
        bindNullable(stmt, 8, value.getKeywords());
        bindNullable(stmt, 9, value.getDatePublished());
        stmt.bindLong(10, value.getScore());
        stmt.bindLong(11, value.getSortId());
        bindNullable(stmt, 12, value.getCuisineId());
        bindNullable(stmt, 13, value.getImageId());
        bindNullable(stmt, 14, value.getLastUpdatedAt());
      }
    };
    // Ingredient groups keep the id they are given, so a stored id is replaced with the new name
    // and recipeId.
    this.__insertionAdapterOfRecipeIngredientCategoryEntity = new EntityInsertionAdapter<RecipeIngredientCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_ingredients_category_table` (`id`,`name`,`recipeId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeIngredientCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getRecipeId());
      }
    };
    // nullif turns id 0 into NULL so SQLite assigns a fresh id, while a nonzero id replaces that
    // row.
    this.__insertionAdapterOfRecipeIngredientEntity = new EntityInsertionAdapter<RecipeIngredientEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_ingredients_table` (`id`,`amount`,`notes`,`ingredientCategoryId`,`ingredientId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeIngredientEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getAmount());
        bindNullable(stmt, 3, value.getNotes());
        bindNullable(stmt, 4, value.getIngredientCategoryId());
        bindNullable(stmt, 5, value.getIngredientId());
      }
    };
    // Ingredients, cuisines and categories all use REPLACE: a later copy with the same id
    // overwrites name, imageId and lastUpdatedAt, unlike recipes.
    this.__insertionAdapterOfDatabaseIngredientEntity = new EntityInsertionAdapter<DatabaseIngredientEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ingredient_table` (`id`,`name`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseIngredientEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getImageId());
        bindNullable(stmt, 4, value.getLastUpdatedAt());
      }
    };
    this.__insertionAdapterOfDatabaseCuisineEntity = new EntityInsertionAdapter<DatabaseCuisineEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cuisine_table` (`id`,`name`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCuisineEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getImageId());
        bindNullable(stmt, 4, value.getLastUpdatedAt());
      }
    };
    this.__insertionAdapterOfDatabaseCategoryEntity = new EntityInsertionAdapter<DatabaseCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_table` (`id`,`name`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getImageId());
        bindNullable(stmt, 4, value.getLastUpdatedAt());
      }
    };
    this.__insertionAdapterOfDatabaseImage = DaoRelations.imageAdapter(__db);
    this.__insertionAdapterOfDatabaseFormat = DaoRelations.formatAdapter(__db);
    // The table is named after the class itself rather than in snake_case; both ids are bound as
    // plain longs.
    this.__insertionAdapterOfRecipeCategoryCrossRef = new EntityInsertionAdapter<RecipeCategoryCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecipeCategoryCrossRef` (`recipeId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeCategoryCrossRef value) {
        stmt.bindLong(1, value.getRecipeId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
    // Instructions keep the id they are given, so the same id replaces the stored step.
    this.__insertionAdapterOfDatabaseInstructionEntity = new EntityInsertionAdapter<DatabaseInstructionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_instructions_table` (`id`,`name`,`description`,`imageId`,`recipeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseInstructionEntity value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getDescription());
        bindNullable(stmt, 4, value.getImageId());
        bindNullable(stmt, 5, value.getRecipeId());
      }
    };
    this.__deletionAdapterOfDatabaseRecipe = new EntityDeletionOrUpdateAdapter<DatabaseRecipe>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so the recipe's other fields are ignored.
        return "DELETE FROM `recipes_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecipe value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears recipes_table alone; this statement touches no other table.
        return "DELETE FROM recipes_table";
      }
    };
  }

  // Lets the queries below pass the shared recipe mapper as this::__recipes.
  private List<DatabaseRecipeWithImage> __recipes(Cursor _cursor) {
    return DaoRelations.recipesWithImage(__db, _cursor);
  }

  @Override
  public PagingSource<Integer, DatabaseRecipeWithImage> getPagingRecipes(final String searchQuery,
      final SortOrder sortOrder, final List<Long> filteredCuisines,
      final List<Long> filteredCategories, final List<Long> ingredients, final long exploreId) {
    // Exactly the recipes the remote mediator stored for this search, sort and filter set, in the
    // order their keys were stored (the API's order); a recipe sent twice is listed once, where it
    // came first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT recipes_table.* FROM recipes_table INNER JOIN recipes_remote_keys ON recipes_remote_keys.recipeId = recipes_table.id WHERE " + KEY_FILTERS + " GROUP BY recipes_table.id ORDER BY MIN(recipes_remote_keys.id)", 6);
    // The six values fill the placeholders of KEY_FILTERS starting at index 1, so their number
    // must stay equal to the 6 passed to acquire.
    DaoRelations.bindFilters(_statement, 1, searchQuery, sortOrder, filteredCuisines, filteredCategories, ingredients, exploreId);
    // recipes_remote_keys is passed with the other tables because the join reads it.
    return DaoRelations.pagingSource(__db, _statement, this::__recipes, "image_formats", "images", "recipes_table", "recipes_remote_keys");
  }

  // Random recipes matching the filters: a recipe matches when its cuisine and its categories are
  // among the chosen ones (an empty list leaves that filter out), or when it was stored for exactly
  // these cuisine and category lists (recipes from lists and suggestions carry no categories of
  // their own). excludedId, when given, leaves that recipe out.
  private Flow<List<DatabaseRecipeWithImage>> __suggestedRecipes(final List<Long> filteredCuisines,
      final List<Long> filteredCategories, final Long excludedId, final int limit) {
    // Example: cuisines [3, 7], categories [], excludedId 42 and limit 10 bind, in order, 2, 3 and
    // 7 for the cuisine test, 0 for the category test, the two list strings, 42 and then 10. That
    // makes 8 = 5 + 2 + 0 + 1 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM recipes_table WHERE (((? = 0 OR cuisineId IN (");
    // Adds one placeholder per id. An empty list yields IN (), which SQLite accepts as matching
    // nothing, and the ? = 0 test before it then lets every row through.
    StringUtil.appendPlaceholders(_stringBuilder, filteredCuisines.size());
    _stringBuilder.append(")) AND (? = 0 OR id IN (SELECT recipeId FROM RecipeCategoryCrossRef WHERE categoryId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, filteredCategories.size());
    // The remote-key branch is ORed with both filters together, so a recipe stored for these exact
    // lists matches even when its own cuisine and categories do not.
    _stringBuilder.append(")))) OR id IN (SELECT recipeId FROM recipes_remote_keys WHERE filteredCuisines = ? AND filteredCategories = ?))");
    // The extra placeholder exists only when a recipe is to be left out, and the argument count
    // below adds it under the same test.
    if (excludedId != null) {
      _stringBuilder.append(" AND id != ?");
    }
    _stringBuilder.append(" ORDER BY RANDOM() LIMIT ?");
    // Five fixed arguments: the two list sizes, the two list strings and the limit.
    final int _argCount = 5 + filteredCuisines.size() + filteredCategories.size() + (excludedId != null ? 1 : 0);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    // The size is bound so that 0 switches the cuisine test off; the category size below does the
    // same for categories.
    _statement.bindLong(_argIndex++, filteredCuisines.size());
    for (Long _item : filteredCuisines) {
      _statement.bindLong(_argIndex++, _item);
    }
    _statement.bindLong(_argIndex++, filteredCategories.size());
    for (Long _item : filteredCategories) {
      _statement.bindLong(_argIndex++, _item);
    }
    // The lists are compared as strings, so a key row matches only when its stored column equals
    // what fromLongList gives for these same lists.
    _statement.bindString(_argIndex++, CONVERTERS.fromLongList(filteredCuisines));
    _statement.bindString(_argIndex++, CONVERTERS.fromLongList(filteredCategories));
    if (excludedId != null) {
      _statement.bindLong(_argIndex++, excludedId);
    }
    // This is the last placeholder, so no increment follows it.
    _statement.bindLong(_argIndex, limit);
    // RecipeCategoryCrossRef and recipes_remote_keys are passed as well, since the WHERE clause
    // reads both.
    return DaoRelations.flow(__db, _statement, new String[] {"image_formats", "images", "recipes_table", "RecipeCategoryCrossRef", "recipes_remote_keys"}, this::__recipes);
  }

  @Override
  public Flow<List<DatabaseRecipeWithImage>> getSuggestedRandomRecipes(
      final List<Long> filteredCuisines, final List<Long> filteredCategories, final int limit) {
    // null leaves the exclusion clause out of the SQL entirely.
    return __suggestedRecipes(filteredCuisines, filteredCategories, null, limit);
  }

  @Override
  public Flow<List<DatabaseRecipeWithImage>> getSuggestedRecipes(final List<Long> filteredCuisines,
      final List<Long> filteredCategories, final long exploreId, final int limit) {
    // The long exploreId is boxed into excludedId, so that recipe never appears among its own
    // suggestions.
    return __suggestedRecipes(filteredCuisines, filteredCategories, exploreId, limit);
  }

  @Override
  public Flow<List<DatabaseCategoryEntity>> getCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category_table", 0);
    // Rows are mapped by readCategory with no image attached, and come back in no set order.
    return DaoRelations.flow(__db, _statement, new String[] {"category_table"}, _cursor -> DaoRelations.readAll(_cursor, DaoRelations::readCategory));
  }

  @Override
  public Flow<List<DatabaseCuisineEntity>> getCuisines() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cuisine_table", 0);
    return DaoRelations.flow(__db, _statement, new String[] {"cuisine_table"}, _cursor -> DaoRelations.readAll(_cursor, DaoRelations::readCuisine));
  }

  @Override
  public PagingSource<Integer, DatabaseIngredient> getPagingIngredients() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ingredient_table", 0);
    // Every ingredient row, in whatever order SQLite returns them, with pictures attached by
    // ingredientsWithImage.
    return DaoRelations.pagingSource(__db, _statement, _cursor -> DaoRelations.ingredientsWithImage(__db, _cursor), INGREDIENT_TABLES);
  }

  @Override
  public Flow<List<DatabaseIngredient>> getIngredients() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ingredient_table", 0);
    // Same rows and mapping as the paging source, delivered as one whole list per emission.
    return DaoRelations.flow(__db, _statement, INGREDIENT_TABLES, _cursor -> DaoRelations.ingredientsWithImage(__db, _cursor));
  }

  @Override
  public Flow<List<DatabaseIngredient>> getIngredientsBySearch(final String query) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ingredient_table WHERE name LIKE '%' || ? || '%'", 1);
    // Matches the text anywhere in the name. SQLite's LIKE ignores ASCII case, and a % or _ in the
    // query acts as a wildcard. If the query reaches the SQL as NULL, the pattern is NULL and
    // nothing matches.
    bindNullable(_statement, 1, query);
    return DaoRelations.flow(__db, _statement, INGREDIENT_TABLES, _cursor -> DaoRelations.ingredientsWithImage(__db, _cursor));
  }

  @Override
  public Flow<List<DatabaseRecipeWithImage>> getRecipes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_table", 0);
    // All stored recipes with their images, in no set order.
    return DaoRelations.flow(__db, _statement, RECIPE_TABLES, this::__recipes);
  }

  @Override
  public Flow<DatabaseRecipeDetails> getRecipeDetails(final long id) {
    // The long table list below covers every table that __recipeDetails reads for the recipe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_table WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // Emits null while the recipe is not stored.
    return DaoRelations.flow(__db, _statement, new String[] {"image_formats", "images", "cuisine_table", "RecipeCategoryCrossRef", "category_table", "recipe_instructions_table", "recipe_ingredients_category_table", "recipe_ingredients_table", "ingredient_table", "recipes_table"}, _cursor -> _cursor.moveToFirst() ? __recipeDetails(DaoRelations.readRecipe(_cursor)) : null);
  }

  // Loads the relations of one recipe, then all their images in one fetch.
  private DatabaseRecipeDetails __recipeDetails(final DatabaseRecipe recipe) {
    // Each relation below is a separate query keyed by the recipe id or by a column of the recipe
    // row.
    final long _id = recipe.getId();
    // A recipe without a cuisineId skips the query; otherwise the lookup is by primary key and
    // yields at most one row.
    final List<DatabaseCuisineEntity> _cuisines = recipe.getCuisineId() == null ? Collections.<DatabaseCuisineEntity>emptyList() : DaoRelations.queryAll(__db, "SELECT * FROM cuisine_table WHERE id = ?", recipe.getCuisineId(), DaoRelations::readCuisine);
    // Categories come through the junction table, so only categories linked to this recipe are
    // read.
    final List<DatabaseCategoryEntity> _categories = DaoRelations.queryAll(__db, "SELECT category_table.* FROM RecipeCategoryCrossRef AS _junction INNER JOIN category_table ON _junction.categoryId = category_table.id WHERE _junction.recipeId = ?", _id, DaoRelations::readCategory);
    final List<DatabaseInstructionEntity> _instructions = DaoRelations.queryAll(__db, "SELECT * FROM recipe_instructions_table WHERE recipeId = ?", _id,
        c -> new DatabaseInstructionEntity(getLong(c, "id"), getString(c, "name"), getString(c, "description"), getLong(c, "imageId"), getLong(c, "recipeId")));
    final List<RecipeIngredientCategoryEntity> _groups = DaoRelations.queryAll(__db, "SELECT * FROM recipe_ingredients_category_table WHERE recipeId = ?", _id,
        c -> new RecipeIngredientCategoryEntity(getLong(c, "id"), getString(c, "name"), getLong(c, "recipeId")));
    // Rows are found through the recipe's ingredient groups, so a row whose ingredientCategoryId
    // is null or points at another recipe's group is not loaded.
    final List<RecipeIngredientEntity> _recipeIngredients = DaoRelations.queryAll(__db, "SELECT * FROM recipe_ingredients_table WHERE ingredientCategoryId IN (SELECT id FROM recipe_ingredients_category_table WHERE recipeId = ?)", _id,
        c -> new RecipeIngredientEntity(getLong(c, "id"), getString(c, "amount"), getString(c, "notes"), getLong(c, "ingredientCategoryId"), getLong(c, "ingredientId")));
    // Reads the ingredient entities referenced by the rows loaded above; IN reads each one once,
    // even when several rows name it.
    final List<DatabaseIngredientEntity> _ingredients = DaoRelations.queryAll(__db, "SELECT * FROM ingredient_table WHERE id IN (SELECT ingredientId FROM recipe_ingredients_table WHERE ingredientCategoryId IN (SELECT id FROM recipe_ingredients_category_table WHERE recipeId = ?))", _id, DaoRelations::readIngredient);

    // Keys are the wanted image ids, and their values start as null for fetchImages to fill.
    final LongSparseArray<DatabaseImageWithFormats> _images = new LongSparseArray<DatabaseImageWithFormats>();
    final List<Long> _imageIds = new ArrayList<Long>();
    // The recipe's own image comes first, then those of each relation; duplicates and nulls are
    // dealt with in the next loop.
    _imageIds.add(recipe.getImageId());
    for (DatabaseCuisineEntity _item : _cuisines) {
      _imageIds.add(_item.getImageId());
    }
    for (DatabaseCategoryEntity _item : _categories) {
      _imageIds.add(_item.getImageId());
    }
    for (DatabaseInstructionEntity _item : _instructions) {
      _imageIds.add(_item.getImageId());
    }
    for (DatabaseIngredientEntity _item : _ingredients) {
      _imageIds.add(_item.getImageId());
    }
    // Null ids are skipped, and putting the same id twice leaves one key, so a shared picture is
    // fetched once. Example: recipe image 5, cuisine image 5 and categories with images 9 and null
    // give the keys {5, 9}.
    for (Long _imageId : _imageIds) {
      if (_imageId != null) {
        _images.put(_imageId, null);
      }
    }
    // One fetch for all keys; any id still mapped to null makes __image return null for it.
    DaoRelations.fetchImages(__db, _images);

    // Only the first cuisine is used, and the lookup by id allows no more than one.
    final DatabaseCuisine _cuisine = _cuisines.isEmpty() ? null : new DatabaseCuisine(_cuisines.get(0), __image(_images, _cuisines.get(0).getImageId()));
    final List<DatabaseCategory> _categoryList = new ArrayList<DatabaseCategory>();
    for (DatabaseCategoryEntity _item : _categories) {
      _categoryList.add(new DatabaseCategory(_item, __image(_images, _item.getImageId())));
    }
    final List<DatabaseInstruction> _instructionList = new ArrayList<DatabaseInstruction>();
    for (DatabaseInstructionEntity _item : _instructions) {
      _instructionList.add(new DatabaseInstruction(_item, __image(_images, _item.getImageId())));
    }
    // Indexed by ingredient id so that each recipe ingredient finds its entity without a scan.
    final LongSparseArray<DatabaseIngredient> _ingredientById = new LongSparseArray<DatabaseIngredient>();
    for (DatabaseIngredientEntity _item : _ingredients) {
      _ingredientById.put(_item.getId(), new DatabaseIngredient(_item, __image(_images, _item.getImageId())));
    }
    // Groups keep their query order. For each group, every loaded recipe ingredient is scanned and
    // the ones pointing at that group are kept in query order, so the cost grows with groups times
    // rows.
    final List<DatabaseRecipeIngredientCategory> _groupList = new ArrayList<DatabaseRecipeIngredientCategory>();
    for (RecipeIngredientCategoryEntity _group : _groups) {
      final List<DatabaseRecipeIngredient> _items = new ArrayList<DatabaseRecipeIngredient>();
      for (RecipeIngredientEntity _item : _recipeIngredients) {
        if (_item.getIngredientCategoryId() != null && _item.getIngredientCategoryId() == _group.getId()) {
          // A row with no ingredientId, or one whose ingredient was not loaded, gets a null
          // ingredient, since LongSparseArray.get gives null for a missing key.
          _items.add(new DatabaseRecipeIngredient(_item, _item.getIngredientId() == null ? null : _ingredientById.get(_item.getIngredientId())));
        }
      }
      _groupList.add(new DatabaseRecipeIngredientCategory(_group, _items));
    }
    // The recipe's own image is taken from the same map as all the others.
    return new DatabaseRecipeDetails(recipe, _cuisine, _categoryList, _instructionList, _groupList, __image(_images, recipe.getImageId()));
  }

  private static DatabaseImageWithFormats __image(LongSparseArray<DatabaseImageWithFormats> images,
      Long imageId) {
    // Gives null both for a null id and for an id the map holds no value for.
    return imageId == null ? null : images.get(imageId);
  }

  @Override
  public Flow<DatabaseRecipeWithImage> getRandomRecipe() {
    // The subquery picks one random id and the outer query reads that row; on an empty table
    // nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_table WHERE id = (SELECT id FROM recipes_table ORDER BY RANDOM() LIMIT 1)", 0);
    // Emits null while no recipe is stored.
    return DaoRelations.flow(__db, _statement, RECIPE_TABLES, DaoRelations.first(this::__recipes));
  }

  @Override
  public void insertRemoteKeys(final List<RecipeRemoteKey> remoteKey) {
    // Unlike the other inserts this is not a suspend function; it returns once
    // DaoRelations.writeBlocking has run the insert.
    DaoRelations.writeBlocking(__db, () -> __insertionAdapterOfRecipeRemoteKey.insert(remoteKey));
  }

  @Override
  public Object insertRecipe(final DatabaseRecipe recipe,
      final Continuation<? super Unit> continuation) {
    // With OR IGNORE in the adapter, inserting an id already stored changes nothing.
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseRecipe.insert(recipe), continuation);
  }

  @Override
  public Object insertRecipeIngredientCategories(final List<RecipeIngredientCategoryEntity> items,
      final Continuation<? super Unit> continuation) {
    // All items go through one adapter call, in list order.
    return DaoRelations.write(__db, () -> __insertionAdapterOfRecipeIngredientCategoryEntity.insert(items), continuation);
  }

  @Override
  public Object insertRecipeIngredients(final List<RecipeIngredientEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfRecipeIngredientEntity.insert(items), continuation);
  }

  @Override
  public Object insertIngredients(final List<DatabaseIngredientEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseIngredientEntity.insert(items), continuation);
  }

  @Override
  public Object insertCuisine(final DatabaseCuisineEntity item,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCuisineEntity.insert(item), continuation);
  }

  @Override
  public Object insertCuisines(final List<DatabaseCuisineEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCuisineEntity.insert(items), continuation);
  }

  @Override
  public Object insertCategory(final DatabaseCategoryEntity item,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCategoryEntity.insert(item), continuation);
  }

  @Override
  public Object insertCategories(final List<DatabaseCategoryEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCategoryEntity.insert(items), continuation);
  }

  @Override
  public Object insertImages(final List<DatabaseImage> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseImage.insert(items), continuation);
  }

  @Override
  public Object insertImageFormats(final List<DatabaseFormat> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseFormat.insert(items), continuation);
  }

  @Override
  public Object insertImage(final DatabaseImage item,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseImage.insert(item), continuation);
  }

  @Override
  public Object insertRecipes(final List<DatabaseRecipe> recipes,
      final Continuation<? super Unit> continuation) {
    // The same OR IGNORE rule as insertRecipe applies per element, so stored recipes in the list
    // are left as they are.
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseRecipe.insert(recipes), continuation);
  }

  @Override
  public Object insertRecipeCategoryCrossRefs(final List<RecipeCategoryCrossRef> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfRecipeCategoryCrossRef.insert(items), continuation);
  }

  @Override
  public Object insertInstructions(final List<DatabaseInstructionEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseInstructionEntity.insert(items), continuation);
  }

  @Override
  public Object delete(final DatabaseRecipe entity, final Continuation<? super Unit> continuation) {
    // Deletes by the entity's id alone; an id with no row deletes nothing.
    return DaoRelations.write(__db, () -> __deletionAdapterOfDatabaseRecipe.handle(entity), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The statement has no arguments, so the binder has nothing to bind.
    return DaoRelations.update(__db, __preparedStmtOfDeleteAll, _stmt -> { }, continuation);
  }

  // The default-bodied inserts below are @Transaction: each runs its body in one transaction.

  @Override
  public Object insertRecipesWithImages(final List<DatabaseRecipe> recipe,
      final List<DatabaseImage> images, final List<DatabaseFormat> imageFormats,
      final List<RecipeRemoteKey> remoteKey, final Continuation<? super Unit> continuation) {
    // The default body receives this DAO, so any DAO calls it makes go through this class's
    // adapters; __cont is the continuation that runs inside the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertRecipesWithImages(RecipeDao_Impl.this, recipe, images, imageFormats, remoteKey, __cont), continuation);
  }

  @Override
  public Object insertApiCategories(final List<ApiCategory> apiCategories,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiCategories(RecipeDao_Impl.this, apiCategories, __cont), continuation);
  }

  @Override
  public Object insertApiCuisines(final List<ApiCuisine> apiCuisines,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiCuisines(RecipeDao_Impl.this, apiCuisines, __cont), continuation);
  }

  @Override
  public Object insertApiIngredients(final List<ApiIngredient> apiIngredients,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiIngredients(RecipeDao_Impl.this, apiIngredients, __cont), continuation);
  }

  @Override
  public Object insertApiRecipe(final ApiRecipe apiRecipes,
      final Continuation<? super Unit> continuation) {
    // Same pattern for a single API recipe: RecipeDao's default body runs with this DAO inside one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiRecipe(RecipeDao_Impl.this, apiRecipes, __cont), continuation);
  }

  @Override
  public Object insertApiRecipeDetails(final ApiRecipeDetails apiRecipeDetails,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiRecipeDetails(RecipeDao_Impl.this, apiRecipeDetails, __cont), continuation);
  }

  @Override
  public Object insertApiRecipes(final List<ApiRecipe> apiRecipes,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipeDao.DefaultImpls.insertApiRecipes(RecipeDao_Impl.this, apiRecipes, __cont), continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters to Room; the list values in __suggestedRecipes are converted through
    // DaoRelations.CONVERTERS instead.
    return Collections.emptyList();
  }
}
