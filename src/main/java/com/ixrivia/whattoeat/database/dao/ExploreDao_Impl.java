/*
 * Room-backed data access for the explore feed. It writes explore rows, their remote paging keys,
 * the recipes, categories, cuisines, images and image formats they point to, and the join rows
 * that link them. It then reads explore rows back together with those related objects. Writes go
 * through insertion, deletion and update adapters built once in the constructor, each bound field
 * by field from entity getters and wrapped in a database transaction. Reads query the explore
 * table, collect the returned ids into sparse maps, and fill those maps with batched IN queries
 * per relation, going one level deeper for image formats. The paged read orders rows by remote-key
 * id, so the order in which remote keys are inserted fixes the feed order.
 */
package com.ixrivia.whattoeat.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.database.typeconverters.DateTypeConverter;
import com.ixrivia.whattoeat.model.api.ApiExplore;
import com.ixrivia.whattoeat.model.database.DatabaseCategory;
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity;
import com.ixrivia.whattoeat.model.database.DatabaseCuisine;
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity;
import com.ixrivia.whattoeat.model.database.DatabaseExplore;
import com.ixrivia.whattoeat.model.database.DatabaseExploreEntity;
import com.ixrivia.whattoeat.model.database.DatabaseFormat;
import com.ixrivia.whattoeat.model.database.DatabaseImage;
import com.ixrivia.whattoeat.model.database.DatabaseImageWithFormats;
import com.ixrivia.whattoeat.model.database.DatabaseRecipe;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage;
import com.ixrivia.whattoeat.model.database.ExploreCategoryCrossRef;
import com.ixrivia.whattoeat.model.database.ExploreCuisineCrossRef;
import com.ixrivia.whattoeat.model.database.ExploreRecipeCrossRef;
import com.ixrivia.whattoeat.model.database.ExploreRemoteKey;
import com.ixrivia.whattoeat.model.uitls.ExploreType;
import com.ixrivia.whattoeat.model.uitls.ImageSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ExploreDao on top of one RoomDatabase. Every adapter and shared statement is created
 * once per instance and reused on each call, so a single instance per database serves all callers.
 * Unchecked and deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExploreDao_Impl implements ExploreDao {
  // The database that every adapter, query and transaction in this class runs against. The
  // constructor sets it and it is never reassigned.
  private final RoomDatabase __db;

  // Writes explore-to-category join rows. Its INSERT OR REPLACE statement replaces a row that
  // clashes with an existing key instead of failing the batch.
  private final EntityInsertionAdapter<ExploreCategoryCrossRef> __insertionAdapterOfExploreCategoryCrossRef;

  // Writes explore-to-cuisine join rows with the same replace-on-conflict rule as the category
  // join adapter.
  private final EntityInsertionAdapter<ExploreCuisineCrossRef> __insertionAdapterOfExploreCuisineCrossRef;

  // Writes explore rows. It is shared by insertExplore for one entity and insertExploreItems for a
  // list, so both bind columns the same way.
  private final EntityInsertionAdapter<DatabaseExploreEntity> __insertionAdapterOfDatabaseExploreEntity;

  // One converter instance shared by every adapter and reader in this class. It turns Date values
  // into Long timestamps for binding and turns them back when reading; a null result from it is
  // stored as SQL NULL.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Writes paging keys. Its statement wraps the id in nullif, which is what lets new keys get
  // fresh ids. getExplore and getLastAddedExploreRemoteKey both rely on that id to order rows.
  private final EntityInsertionAdapter<ExploreRemoteKey> __insertionAdapterOfExploreRemoteKey;

  // Writes explore-to-recipe join rows. The recipe relation fetch reads back through these rows to
  // group recipes under their explore entry.
  private final EntityInsertionAdapter<ExploreRecipeCrossRef> __insertionAdapterOfExploreRecipeCrossRef;

  // Writes recipe rows. The recipe relation fetch reads the same fourteen columns back, in the
  // same order.
  private final EntityInsertionAdapter<DatabaseRecipe> __insertionAdapterOfDatabaseRecipe;

  private final EntityInsertionAdapter<DatabaseCategoryEntity> __insertionAdapterOfDatabaseCategoryEntity;

  private final EntityInsertionAdapter<DatabaseCuisineEntity> __insertionAdapterOfDatabaseCuisineEntity;

  // Writes image rows. Explore, recipe, category and cuisine rows refer to these through their
  // imageId columns.
  private final EntityInsertionAdapter<DatabaseImage> __insertionAdapterOfDatabaseImage;

  // Writes image format rows. Each one carries the imageId of the image it belongs to, and the
  // format fetch groups formats by that value.
  private final EntityInsertionAdapter<DatabaseFormat> __insertionAdapterOfDatabaseFormat;

  // Deletes an explore row by primary key. It binds only the id, so the other fields of the passed
  // entity have no effect.
  private final EntityDeletionOrUpdateAdapter<DatabaseExploreEntity> __deletionAdapterOfDatabaseExploreEntity;

  // Rewrites every column of an explore row, matching on id. It is used by update.
  private final EntityDeletionOrUpdateAdapter<DatabaseExploreEntity> __updateAdapterOfDatabaseExploreEntity;

  // Shared statements for the table-wide deletes. Each one is acquired before use and released
  // afterwards, so one compiled statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExplore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExploreCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExploreCategoryCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExploreCuisineCrossRef;

  // Only builds the adapter and statement objects and stores the database; no SQL runs here. The
  // SQL text in each createQuery must stay in step with the bind indexes in the matching bind
  // method.
  public ExploreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExploreCategoryCrossRef = new EntityInsertionAdapter<ExploreCategoryCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order: exploreId goes to placeholder 1 and categoryId to
        // placeholder 2.
        return "INSERT OR REPLACE INTO `explore_categories_cross_ref` (`exploreId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreCategoryCrossRef value) {
        stmt.bindLong(1, value.getExploreId());
        stmt.bindLong(2, value.getCategoryId());
      }
    };
    this.__insertionAdapterOfExploreCuisineCrossRef = new EntityInsertionAdapter<ExploreCuisineCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the category join: exploreId at placeholder 1 and cuisineId at placeholder
        // 2.
        return "INSERT OR REPLACE INTO `explore_cuisines_cross_ref` (`exploreId`,`cuisineId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreCuisineCrossRef value) {
        stmt.bindLong(1, value.getExploreId());
        stmt.bindLong(2, value.getCuisineId());
      }
    };
    this.__insertionAdapterOfDatabaseExploreEntity = new EntityInsertionAdapter<DatabaseExploreEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, bound in the order the columns are listed. A row whose primary key
        // already exists is replaced, so re-inserting an explore entry with the same id refreshes
        // it rather than throwing.
        return "INSERT OR REPLACE INTO `explore` (`id`,`sortId`,`name`,`categoryId`,`cuisineId`,`imageId`,`type`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseExploreEntity value) {
        // The id comes from a primitive getter and is bound with no null check. The nullable
        // columns that follow bind SQL NULL whenever their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getSortId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSortId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getCuisineId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCuisineId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp;
          // The enum is stored as its constant name; for example LARGE_RECIPE is stored as the
          // text LARGE_RECIPE. Readers map it back through __ExploreType_stringToEnum, so the two
          // switches must list the same names.
          _tmp = __ExploreType_enumToString(value.getType());
          stmt.bindString(7, _tmp);
        }
        final Long _tmp_1;
        // The lastUpdatedAt Date goes through the shared converter first. When the converter
        // yields null, the column gets NULL rather than a number.
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfExploreRemoteKey = new EntityInsertionAdapter<ExploreRemoteKey>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert, so SQLite chooses the key
        // instead of writing row 0. Any other id is written as given and replaces an existing key
        // row with that id.
        return "INSERT OR REPLACE INTO `explore_remote_keys` (`id`,`exploreId`,`nextKey`,`lastUpdatedAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreRemoteKey value) {
        // Example: a key built with id 0 and exploreId 42 inserts a new row with a fresh id, while
        // a key with id 7 replaces row 7. Later rows getting higher ids is what
        // getLastAddedExploreRemoteKey depends on.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExploreId());
        // nextKey is optional: a null is stored as NULL and reads back as null in
        // getExploreRemoteKey.
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextKey());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfExploreRecipeCrossRef = new EntityInsertionAdapter<ExploreRecipeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The recipe join pairs exploreId at placeholder 1 with recipeId at placeholder 2. The
        // same pair is what the recipe relation query joins on.
        return "INSERT OR REPLACE INTO `explore_recipes_cross_ref` (`exploreId`,`recipeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExploreRecipeCrossRef value) {
        stmt.bindLong(1, value.getExploreId());
        stmt.bindLong(2, value.getRecipeId());
      }
    };
    this.__insertionAdapterOfDatabaseRecipe = new EntityInsertionAdapter<DatabaseRecipe>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns in table order. The positional indexes in the recipe relation fetch,
        // from id at 0 to lastUpdatedAt at 13, assume this same order.
        return "INSERT OR REPLACE INTO `recipes_table` (`id`,`title`,`description`,`prepTime`,`totalTime`,`yield`,`calories`,`keywords`,`datePublished`,`score`,`sortId`,`cuisineId`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRecipe value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPrepTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrepTime());
        }
        if (value.getTotalTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTotalTime());
        }
        if (value.getYield() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYield());
        }
        if (value.getCalories() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCalories());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeywords());
        }
        final Long _tmp;
        // datePublished becomes a timestamp through the shared converter. A null result binds NULL
        // at placeholder 9.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDatePublished());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // score and sortId come from primitive getters and are always bound as numbers. The
        // remaining optional columns bind NULL when they are missing.
        stmt.bindLong(10, value.getScore());
        stmt.bindLong(11, value.getSortId());
        if (value.getCuisineId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCuisineId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getImageId());
        }
        final Long _tmp_1;
        // lastUpdatedAt follows the same converter-then-NULL rule as datePublished, landing at
        // placeholder 14.
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfDatabaseCategoryEntity = new EntityInsertionAdapter<DatabaseCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Category rows: id, name, optional imageId and a timestamp. On a key conflict the
        // existing row is replaced.
        return "INSERT OR REPLACE INTO `category_table` (`id`,`name`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImageId());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDatabaseCuisineEntity = new EntityInsertionAdapter<DatabaseCuisineEntity>(__db) {
      @Override
      public String createQuery() {
        // Cuisine rows use the same four-column layout and binding rules as category rows.
        return "INSERT OR REPLACE INTO `cuisine_table` (`id`,`name`,`imageId`,`lastUpdatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCuisineEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImageId());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDatabaseImage = new EntityInsertionAdapter<DatabaseImage>(__db) {
      @Override
      public String createQuery() {
        // Eleven image columns. Both date columns, updatedAt and createdAt, pass through the
        // shared converter, at placeholders 10 and 11.
        return "INSERT OR REPLACE INTO `images` (`id`,`hash`,`name`,`url`,`ext`,`mime`,`width`,`height`,`size`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseImage value) {
        stmt.bindLong(1, value.getId());
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getExt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExt());
        }
        if (value.getMime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMime());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHeight());
        }
        if (value.getSize() == null) {
          stmt.bindNull(9);
        } else {
          // size is bound with bindDouble as a floating value, unlike width and height, which are
          // bound as integers.
          stmt.bindDouble(9, value.getSize());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfDatabaseFormat = new EntityInsertionAdapter<DatabaseFormat>(__db) {
      @Override
      public String createQuery() {
        // This table has no id column; hash comes first. imageId is what ties each format to its
        // parent image.
        return "INSERT OR REPLACE INTO `image_formats` (`hash`,`name`,`path`,`url`,`imageId`,`imageSize`,`ext`,`mime`,`width`,`height`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormat value) {
        if (value.getHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHash());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        // imageId comes from a primitive getter and is always bound. The format fetch matches rows
        // back to images on exactly this column.
        stmt.bindLong(5, value.getImageId());
        if (value.getImageSize() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp;
          // The size variant is stored as its ImageSize constant name; for example THUMBNAIL is
          // stored as the text THUMBNAIL. __ImageSize_stringToEnum reverses this when formats are
          // read.
          _tmp = __ImageSize_enumToString(value.getImageSize());
          stmt.bindString(6, _tmp);
        }
        if (value.getExt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExt());
        }
        if (value.getMime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMime());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getHeight());
        }
        if (value.getSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getSize());
        }
      }
    };
    this.__deletionAdapterOfDatabaseExploreEntity = new EntityDeletionOrUpdateAdapter<DatabaseExploreEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches only on id. An entity whose id has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `explore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseExploreEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseExploreEntity = new EntityDeletionOrUpdateAdapter<DatabaseExploreEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement with an exception. The
        // id appears twice: once as a SET value and once as the WHERE key.
        return "UPDATE OR ABORT `explore` SET `id` = ?,`sortId` = ?,`name` = ?,`categoryId` = ?,`cuisineId` = ?,`imageId` = ?,`type` = ?,`lastUpdatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseExploreEntity value) {
        // Example: for an entity with id 3, placeholder 1 and placeholder 9 both get 3, giving SET
        // id = 3 ... WHERE id = 3, so the row keeps its key.
        stmt.bindLong(1, value.getId());
        if (value.getSortId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSortId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getCuisineId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCuisineId());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getImageId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          final String _tmp;
          _tmp = __ExploreType_enumToString(value.getType());
          stmt.bindString(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getLastUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Placeholder 9 is the WHERE key. Binding the same id that went to placeholder 1 is what
        // keeps the primary key unchanged.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteExplore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this statement empties the explore table.
        final String _query = "DELETE FROM explore";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the paging key table. After this, getExplore's inner join finds no rows until
        // new keys are inserted.
        final String _query = "DELETE FROM explore_remote_keys";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExploreCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the explore-to-recipe join table. Recipe rows themselves are left in place.
        final String _query = "DELETE FROM explore_recipes_cross_ref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExploreCategoryCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the explore-to-category join table without touching category rows.
        final String _query = "DELETE FROM explore_categories_cross_ref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExploreCuisineCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the explore-to-cuisine join table without touching cuisine rows.
        final String _query = "DELETE FROM explore_cuisines_cross_ref";
        return _query;
      }
    };
  }

  // Blocking batch insert of category join rows. Either all rows in the list are written, or none
  // are if one insert throws.
  @Override
  public void insertCategoryCrossRef(final List<ExploreCategoryCrossRef> crossRefs) {
    // Blocking methods refuse to run on a thread that is inside a coroutine transaction; this
    // check throws in that case instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreCategoryCrossRef.insert(crossRefs);
      // Reached only when insert did not throw. If this line is skipped, endTransaction rolls back
      // everything the batch wrote.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths. It commits when the transaction was marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Blocking, all-or-nothing insert of cuisine join rows, using the same transaction pattern as
  // insertCategoryCrossRef.
  @Override
  public void insertCuisineCrossRef(final List<ExploreCuisineCrossRef> crossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreCuisineCrossRef.insert(crossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a single explore row in its own transaction.
  @Override
  public void insertExplore(final DatabaseExploreEntity explore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseExploreEntity.insert(explore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces a list of explore rows in one transaction. A failure on any element rolls
  // back the whole list.
  @Override
  public void insertExploreItems(final List<DatabaseExploreEntity> explore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseExploreEntity.insert(explore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one paging key. An id of 0 gets a fresh id from SQLite through the nullif in the
  // adapter statement.
  @Override
  public void insertExploreRemoteKey(final ExploreRemoteKey exploreRemoteKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreRemoteKey.insert(exploreRemoteKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts paging keys in list order within one transaction. With zero ids, the keys get
  // ascending ids in that order, which becomes the order getExplore returns.
  @Override
  public void insertExploreRemoteKeys(final List<ExploreRemoteKey> exploreRemoteKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreRemoteKey.insert(exploreRemoteKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts explore-to-recipe join rows in a single transaction.
  @Override
  public void insertExploreCrossRef(final List<ExploreRecipeCrossRef> exploreCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExploreRecipeCrossRef.insert(exploreCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces recipe rows in one transaction. Existing recipes with the same key are
  // overwritten.
  @Override
  public void insertRecipes(final List<DatabaseRecipe> recipes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseRecipe.insert(recipes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces category rows in one transaction.
  @Override
  public void insertCategories(final List<DatabaseCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces cuisine rows in one transaction.
  @Override
  public void insertCuisines(final List<DatabaseCuisineEntity> cuisines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseCuisineEntity.insert(cuisines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces image rows in one transaction.
  @Override
  public void insertImages(final List<DatabaseImage> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseImage.insert(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces image format rows in one transaction.
  @Override
  public void insertImagesFormats(final List<DatabaseFormat> imagesFormats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseFormat.insert(imagesFormats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of one explore row by id, wrapped in a transaction. A missing id is not an
  // error.
  @Override
  public void delete(final DatabaseExploreEntity explore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDatabaseExploreEntity.handle(explore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update matched on id. If no row matches, nothing changes. A constraint clash throws
  // before setTransactionSuccessful, so the transaction rolls back.
  @Override
  public void update(final DatabaseExploreEntity explore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatabaseExploreEntity.handle(explore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object clearExplore(final Continuation<? super Unit> continuation) {
    // Runs the interface's default clearExplore body inside a suspending withTransaction block, so
    // every database step it takes commits together or not at all. The returned Object is the
    // coroutine result or the suspension marker.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ExploreDao.DefaultImpls.clearExplore(ExploreDao_Impl.this, __cont), continuation);
  }

  @Override
  public Object deleteExplore(final Continuation<? super Unit> continuation) {
    // Suspending table-wide delete. The true flag marks the call as transactional for
    // CoroutinesRoom, and the callable also opens its own transaction around the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back on success and on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExplore.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored, so an already empty table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExplore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRemoteKeys(final Continuation<? super Unit> continuation) {
    // Suspending delete of every paging key, using the same acquire, transaction and release steps
    // as deleteExplore.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExploreCrossRef(final Continuation<? super Unit> continuation) {
    // Suspending delete of every explore-to-recipe join row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExploreCrossRef.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExploreCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExploreCategoryCrossRef(final Continuation<? super Unit> continuation) {
    // Suspending delete of every explore-to-category join row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExploreCategoryCrossRef.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExploreCategoryCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExploreCuisineCrossRef(final Continuation<? super Unit> continuation) {
    // Suspending delete of every explore-to-cuisine join row.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExploreCuisineCrossRef.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExploreCuisineCrossRef.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores a list of API explore entries together with the next page number by delegating to the
  // interface's default implementation inside one blocking transaction.
  @Override
  public void insertApiExplore(final List<ApiExplore> apiExplore, final Integer nextPage) {
    // Unlike the plain inserts, this method does not check for a coroutine transaction first. Any
    // of this DAO's write methods called from the default body nest inside this transaction, so a
    // failure anywhere rolls back the whole import.
    __db.beginTransaction();
    try {
      ExploreDao.DefaultImpls.insertApiExplore(ExploreDao_Impl.this, apiExplore, nextPage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<DatabaseExplore>> getAll() {
    // Reads every explore row with no ordering clause, together with each row's recipes, image,
    // categories and cuisines.
    final String _sql = "SELECT * FROM explore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs its query whenever any listed table changes. The list covers the nested
    // image_formats and images tables because their contents also end up in the emitted objects.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"image_formats",
        "images",
        "explore_recipes_cross_ref",
        "recipes_table",
        "explore_categories_cross_ref",
        "category_table",
        "explore_cuisines_cross_ref",
        "cuisine_table",
        "explore"}, new Callable<List<DatabaseExplore>>() {
      @Override
      public List<DatabaseExplore> call() throws Exception {
        // The main query and all the relation queries run in one transaction so they see the same
        // data. Without it, a write between them could pair an explore row with stale or missing
        // relations.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because SELECT * fixes no order in this code. A
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCuisineId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisineId");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
            // Sparse maps hold the keys for the relation queries. Explore id is the key for
            // recipes, categories and cuisines; the row's imageId is the key for its image.
            final androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _collectionrecipesTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>>();
            final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionimages = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
            final androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>> _collectioncategoryTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>>();
            final androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>> _collectioncuisineTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>>();
            // The first pass only registers keys. Example: rows id 1 with imageId 10 and id 2 with
            // a NULL imageId give keys 1 and 2, each with an empty list, in the recipe, category
            // and cuisine maps, and key 10 with a null value in the image map.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DatabaseRecipeWithImage> _tmpRelation = _collectionrecipesTable.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<DatabaseRecipeWithImage>();
                _collectionrecipesTable.put(_tmpKey, _tmpRelation);
              }
              // Rows without an image add no key, so an explore page with no images runs no image
              // query at all.
              if (!_cursor.isNull(_cursorIndexOfImageId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
                // A null value serves as a placeholder; the image fetch replaces it with the
                // loaded image and its formats.
                _collectionimages.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DatabaseCategory> _tmpRelation_1 = _collectioncategoryTable.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<DatabaseCategory>();
                _collectioncategoryTable.put(_tmpKey_2, _tmpRelation_1);
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DatabaseCuisine> _tmpRelation_2 = _collectioncuisineTable.get(_tmpKey_3);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<DatabaseCuisine>();
                _collectioncuisineTable.put(_tmpKey_3, _tmpRelation_2);
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0. Without it, the
            // next moveToNext would return false and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each fetch fills the maps in place: lists gain elements, and image placeholders are
            // replaced. The four calls do not depend on each other.
            __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(_collectionrecipesTable);
            __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionimages);
            __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(_collectioncategoryTable);
            __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(_collectioncuisineTable);
            // Sized to the row count, since the second pass adds exactly one item per row.
            final List<DatabaseExplore> _result = new ArrayList<DatabaseExplore>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DatabaseExplore _item;
              final DatabaseExploreEntity _tmpExplore;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpSortId;
              if (_cursor.isNull(_cursorIndexOfSortId)) {
                _tmpSortId = null;
              } else {
                _tmpSortId = _cursor.getLong(_cursorIndexOfSortId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Long _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              final Long _tmpCuisineId;
              if (_cursor.isNull(_cursorIndexOfCuisineId)) {
                _tmpCuisineId = null;
              } else {
                _tmpCuisineId = _cursor.getLong(_cursorIndexOfCuisineId);
              }
              final Long _tmpImageId;
              if (_cursor.isNull(_cursorIndexOfImageId)) {
                _tmpImageId = null;
              } else {
                _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
              }
              final ExploreType _tmpType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfType);
              // A NULL type column reads as null and converts to a null type. Text that matches no
              // ExploreType name throws and fails the whole read.
              _tmpType = __ExploreType_stringToEnum(_tmp);
              final Date _tmpLastUpdatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
              }
              // lastUpdatedAt goes back through the shared converter. A NULL column passes null to
              // it.
              _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_1);
              _tmpExplore = new DatabaseExploreEntity(_tmpId,_tmpSortId,_tmpName,_tmpCategoryId,_tmpCuisineId,_tmpImageId,_tmpType,_tmpLastUpdatedAt);
              final ArrayList<DatabaseRecipeWithImage> _tmpRecipesTableCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list filled by the recipe fetch for this explore id. Explores with no
              // join rows keep the empty list registered in the first pass.
              _tmpRecipesTableCollection = _collectionrecipesTable.get(_tmpKey_4);
              final DatabaseImageWithFormats _tmpImage;
              // The image is null when imageId is NULL, and also when no images row has that id,
              // because the placeholder stays null in that case.
              if (!_cursor.isNull(_cursorIndexOfImageId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfImageId);
                _tmpImage = _collectionimages.get(_tmpKey_5);
              } else {
                _tmpImage = null;
              }
              final ArrayList<DatabaseCategory> _tmpCategoryTableCollection;
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _tmpCategoryTableCollection = _collectioncategoryTable.get(_tmpKey_6);
              final ArrayList<DatabaseCuisine> _tmpCuisineTableCollection;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _tmpCuisineTableCollection = _collectioncuisineTable.get(_tmpKey_7);
              // Each list falls back to a new empty list if its lookup returned null, so only the
              // image in a DatabaseExplore can be null.
              _item = new DatabaseExplore(_tmpExplore,(_tmpRecipesTableCollection != null) ? _tmpRecipesTableCollection : new ArrayList<DatabaseRecipeWithImage>(),_tmpImage,(_tmpCategoryTableCollection != null) ? _tmpCategoryTableCollection : new ArrayList<DatabaseCategory>(),(_tmpCuisineTableCollection != null) ? _tmpCuisineTableCollection : new ArrayList<DatabaseCuisine>());
              _result.add(_item);
            }
            // This transaction only reads, and is marked successful so endTransaction commits it
            // instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The flow can run the callable many times, so the query object is released only when the
      // callable itself is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, DatabaseExplore> getExplore() {
    // The inner join keeps only explore rows that have a paging key, ordered by key id. An explore
    // with two keys appears twice, and one with no key does not appear at all.
    final String _sql = "SELECT explore.* FROM explore INNER JOIN explore_remote_keys ON explore.id = explore_remote_keys.exploreId ORDER BY explore_remote_keys.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource pages the query with limit and offset. A change to any listed table,
    // including explore_remote_keys, invalidates the source so fresh pages get loaded.
    return new LimitOffsetPagingSource<DatabaseExplore>(_statement, __db, "image_formats", "images", "explore_recipes_cross_ref", "recipes_table", "explore_categories_cross_ref", "category_table", "explore_cuisines_cross_ref", "cuisine_table", "explore", "explore_remote_keys") {
      @Override
      @NonNull
      protected List<DatabaseExplore> convertRows(final Cursor _pagingCursor) {
        // The rows of one page are read from the cursor returned by DaoRelations.copyOf. That
        // cursor is walked twice below, so it has to support being rewound.
        final Cursor _cursor = DaoRelations.copyOf(_pagingCursor);
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCuisineId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisineId");
        final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
        final androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _collectionrecipesTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>>();
        final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionimages = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
        final androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>> _collectioncategoryTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>>();
        final androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>> _collectioncuisineTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>>();
        // This is the same two-pass scheme as in getAll, but limited to one page. The relation
        // queries only ask for ids that appear on this page.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseRecipeWithImage> _tmpRelation = _collectionrecipesTable.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<DatabaseRecipeWithImage>();
            _collectionrecipesTable.put(_tmpKey, _tmpRelation);
          }
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
            _collectionimages.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseCategory> _tmpRelation_1 = _collectioncategoryTable.get(_tmpKey_2);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<DatabaseCategory>();
            _collectioncategoryTable.put(_tmpKey_2, _tmpRelation_1);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseCuisine> _tmpRelation_2 = _collectioncuisineTable.get(_tmpKey_3);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<DatabaseCuisine>();
            _collectioncuisineTable.put(_tmpKey_3, _tmpRelation_2);
          }
        }
        // Rewinds the cursor for the building pass. Without this, the page would convert to an
        // empty list.
        _cursor.moveToPosition(-1);
        // Relations are loaded per page. Two pages that share an explore id each run their own
        // relation queries for it.
        __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(_collectionrecipesTable);
        __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionimages);
        __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(_collectioncategoryTable);
        __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(_collectioncuisineTable);
        final List<DatabaseExplore> _result = new ArrayList<DatabaseExplore>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabaseExplore _item;
          final DatabaseExploreEntity _tmpExplore;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpSortId;
          if (_cursor.isNull(_cursorIndexOfSortId)) {
            _tmpSortId = null;
          } else {
            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          final Long _tmpCuisineId;
          if (_cursor.isNull(_cursorIndexOfCuisineId)) {
            _tmpCuisineId = null;
          } else {
            _tmpCuisineId = _cursor.getLong(_cursorIndexOfCuisineId);
          }
          final Long _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          }
          final ExploreType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // An unknown type string throws here and aborts the whole page load.
          _tmpType = __ExploreType_stringToEnum(_tmp);
          final Date _tmpLastUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpExplore = new DatabaseExploreEntity(_tmpId,_tmpSortId,_tmpName,_tmpCategoryId,_tmpCuisineId,_tmpImageId,_tmpType,_tmpLastUpdatedAt);
          final ArrayList<DatabaseRecipeWithImage> _tmpRecipesTableCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpRecipesTableCollection = _collectionrecipesTable.get(_tmpKey_4);
          final DatabaseImageWithFormats _tmpImage;
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfImageId);
            _tmpImage = _collectionimages.get(_tmpKey_5);
          } else {
            _tmpImage = null;
          }
          final ArrayList<DatabaseCategory> _tmpCategoryTableCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryTableCollection = _collectioncategoryTable.get(_tmpKey_6);
          final ArrayList<DatabaseCuisine> _tmpCuisineTableCollection;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpCuisineTableCollection = _collectioncuisineTable.get(_tmpKey_7);
          // The same empty-list defaults as getAll, so paged items always carry non-null relation
          // lists.
          _item = new DatabaseExplore(_tmpExplore,(_tmpRecipesTableCollection != null) ? _tmpRecipesTableCollection : new ArrayList<DatabaseRecipeWithImage>(),_tmpImage,(_tmpCategoryTableCollection != null) ? _tmpCategoryTableCollection : new ArrayList<DatabaseCategory>(),(_tmpCuisineTableCollection != null) ? _tmpCuisineTableCollection : new ArrayList<DatabaseCuisine>());
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Blocking lookup of one explore entry with its relations. It returns null when no row has the
  // id.
  @Override
  public DatabaseExplore getExploreById(final int id) {
    final String _sql = "SELECT * FROM explore WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, widened without loss.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The explore query and its relation queries share one transaction, as in getAll.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCuisineId = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisineId");
        final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
        final androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _collectionrecipesTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseRecipeWithImage>>();
        final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionimages = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
        final androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>> _collectioncategoryTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCategory>>();
        final androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>> _collectioncuisineTable = new androidx.collection.LongSparseArray<ArrayList<DatabaseCuisine>>();
        // Even though at most one result is used, the first pass registers keys for every returned
        // row.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseRecipeWithImage> _tmpRelation = _collectionrecipesTable.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<DatabaseRecipeWithImage>();
            _collectionrecipesTable.put(_tmpKey, _tmpRelation);
          }
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
            _collectionimages.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseCategory> _tmpRelation_1 = _collectioncategoryTable.get(_tmpKey_2);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<DatabaseCategory>();
            _collectioncategoryTable.put(_tmpKey_2, _tmpRelation_1);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DatabaseCuisine> _tmpRelation_2 = _collectioncuisineTable.get(_tmpKey_3);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<DatabaseCuisine>();
            _collectioncuisineTable.put(_tmpKey_3, _tmpRelation_2);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(_collectionrecipesTable);
        __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionimages);
        __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(_collectioncategoryTable);
        __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(_collectioncuisineTable);
        final DatabaseExplore _result;
        // Only the first row is turned into a result. An empty cursor gives null rather than an
        // exception.
        if (_cursor.moveToFirst()) {
          final DatabaseExplore _tmpItem;
          final DatabaseExploreEntity _tmpExplore;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpSortId;
          if (_cursor.isNull(_cursorIndexOfSortId)) {
            _tmpSortId = null;
          } else {
            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          final Long _tmpCuisineId;
          if (_cursor.isNull(_cursorIndexOfCuisineId)) {
            _tmpCuisineId = null;
          } else {
            _tmpCuisineId = _cursor.getLong(_cursorIndexOfCuisineId);
          }
          final Long _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          }
          final ExploreType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __ExploreType_stringToEnum(_tmp);
          final Date _tmpLastUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpExplore = new DatabaseExploreEntity(_tmpId,_tmpSortId,_tmpName,_tmpCategoryId,_tmpCuisineId,_tmpImageId,_tmpType,_tmpLastUpdatedAt);
          final ArrayList<DatabaseRecipeWithImage> _tmpRecipesTableCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpRecipesTableCollection = _collectionrecipesTable.get(_tmpKey_4);
          final DatabaseImageWithFormats _tmpImage;
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfImageId);
            _tmpImage = _collectionimages.get(_tmpKey_5);
          } else {
            _tmpImage = null;
          }
          final ArrayList<DatabaseCategory> _tmpCategoryTableCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _tmpCategoryTableCollection = _collectioncategoryTable.get(_tmpKey_6);
          final ArrayList<DatabaseCuisine> _tmpCuisineTableCollection;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpCuisineTableCollection = _collectioncuisineTable.get(_tmpKey_7);
          _tmpItem = new DatabaseExplore(_tmpExplore,(_tmpRecipesTableCollection != null) ? _tmpRecipesTableCollection : new ArrayList<DatabaseRecipeWithImage>(),_tmpImage,(_tmpCategoryTableCollection != null) ? _tmpCategoryTableCollection : new ArrayList<DatabaseCategory>(),(_tmpCuisineTableCollection != null) ? _tmpCuisineTableCollection : new ArrayList<DatabaseCuisine>());
          _result = _tmpItem;
        } else {
          _result = null;
        }
        // Marks the read transaction successful. The statement is released in the inner finally,
        // once the cursor is closed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending lookup of the paging key for one explore id. It returns null when the explore entry
  // has no key.
  @Override
  public Object getExploreRemoteKey(final long exploreId,
      final Continuation<? super ExploreRemoteKey> continuation) {
    // LIMIT 1 with no ORDER BY: if an explore id has several keys, which one is returned is not
    // fixed by this query.
    final String _sql = "SELECT * FROM explore_remote_keys WHERE exploreId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exploreId);
    // The cancellation signal ties the query to the coroutine, so cancelling the caller can abort
    // a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this single read without a transaction, since no relation queries follow
    // it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExploreRemoteKey>() {
      @Override
      public ExploreRemoteKey call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor, which suits a single-row read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExploreId = CursorUtil.getColumnIndexOrThrow(_cursor, "exploreId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final ExploreRemoteKey _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExploreId;
            _tmpExploreId = _cursor.getLong(_cursorIndexOfExploreId);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              // nextKey is read with getInt into an Integer. A NULL column gives null, matching a
              // key that was stored with no next key.
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Date _tmpLastUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            // lastUpdatedAt is converted back to a Date. A NULL column passes null to the
            // converter.
            _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
            _result = new ExploreRemoteKey(_tmpId,_tmpExploreId,_tmpNextKey,_tmpLastUpdatedAt);
          } else {
            // No matching row gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the paging key with the highest id. The table is empty when this returns
  // null.
  @Override
  public Object getLastAddedExploreRemoteKey(
      final Continuation<? super ExploreRemoteKey> continuation) {
    // Sorting by id in descending order puts the most recently inserted key first, as long as keys
    // were inserted with id 0 and given fresh ids.
    final String _sql = "SELECT * FROM explore_remote_keys ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExploreRemoteKey>() {
      @Override
      public ExploreRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExploreId = CursorUtil.getColumnIndexOrThrow(_cursor, "exploreId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final ExploreRemoteKey _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpExploreId;
            _tmpExploreId = _cursor.getLong(_cursorIndexOfExploreId);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Date _tmpLastUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            }
            _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
            _result = new ExploreRemoteKey(_tmpId,_tmpExploreId,_tmpNextKey,_tmpLastUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns no converter classes, so nothing has to be supplied to the database builder for this
  // DAO. The Date converter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps an ExploreType to its constant name, and null to null. A constant missing from this
  // switch throws IllegalArgumentException, so a new ExploreType needs a case here and in
  // __ExploreType_stringToEnum before it can be stored.
  private String __ExploreType_enumToString(final ExploreType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case RECIPE: return "RECIPE";
      case LARGE_RECIPE: return "LARGE_RECIPE";
      case TODAY_RECIPE: return "TODAY_RECIPE";
      case CATEGORY: return "CATEGORY";
      case CUISINE: return "CUISINE";
      case IMAGE: return "IMAGE";
      case INGREDIENT: return "INGREDIENT";
      case SLIDER: return "SLIDER";
      case SMALL_AD: return "SMALL_AD";
      case MEDIUM_AD: return "MEDIUM_AD";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps an ImageSize to its constant name, and null to null. Any constant without a case throws,
  // so this switch must cover every value written to image_formats.
  private String __ImageSize_enumToString(final ImageSize _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case XLARGE: return "XLARGE";
      case LARGE: return "LARGE";
      case MEDIUM: return "MEDIUM";
      case SMALL: return "SMALL";
      case XSMALL: return "XSMALL";
      case THUMBNAIL: return "THUMBNAIL";
      case ORIGINAL: return "ORIGINAL";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive: "THUMBNAIL" maps to THUMBNAIL, while "thumbnail" or any
  // other text throws IllegalArgumentException.
  private ImageSize __ImageSize_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "XLARGE": return ImageSize.XLARGE;
      case "LARGE": return ImageSize.LARGE;
      case "MEDIUM": return ImageSize.MEDIUM;
      case "SMALL": return ImageSize.SMALL;
      case "XSMALL": return ImageSize.XSMALL;
      case "THUMBNAIL": return ImageSize.THUMBNAIL;
      case "ORIGINAL": return ImageSize.ORIGINAL;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills the caller's lists, keyed by image id, with the format rows of those images. Results are
  // added to the list objects already in the map, so the caller sees them without any return
  // value.
  private void __fetchRelationshipimageFormatsAscomIxriviaWhattoeatModelDatabaseDatabaseFormat(
      @NonNull final LongSparseArray<ArrayList<DatabaseFormat>> _map) {
    // An empty map runs no query, which avoids building an invalid IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map holds the same list objects as the caller's map. Rows added while a chunk is
      // processed therefore land in the caller's lists.
      LongSparseArray<ArrayList<DatabaseFormat>> _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseFormat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _chunkCount = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkCount++;
        // Example: with a limit of 999 and 2500 keys, the recursive calls handle 999, 999 and then
        // 502 keys, each under the bind limit.
        if (_chunkCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipimageFormatsAscomIxriviaWhattoeatModelDatabaseDatabaseFormat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseFormat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkCount = 0;
        }
      }
      // Handles the last, partial chunk. The return that follows stops the too-large map from also
      // running as one query.
      if (_chunkCount > 0) {
        __fetchRelationshipimageFormatsAscomIxriviaWhattoeatModelDatabaseDatabaseFormat(_tmpInnerMap);
      }
      return;
    }
    // The IN list gets one placeholder per key. For keys 5, 9 and 12 the query ends in IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `hash`,`name`,`path`,`url`,`imageId`,`imageSize`,`ext`,`mime`,`width`,`height`,`size` FROM `image_formats` WHERE `imageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order, which for a LongSparseArray is ascending. For keys 5, 9 and 12,
    // index 1 gets 5, index 2 gets 9 and index 3 gets 12.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is missing, nothing is filled and the cursor is
      // still closed by the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above, so the two must be
      // edited together.
      final int _cursorIndexOfHash = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPath = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfImageId = 4;
      final int _cursorIndexOfImageSize = 5;
      final int _cursorIndexOfExt = 6;
      final int _cursorIndexOfMime = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfSize = 10;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose imageId was not requested finds no list and is skipped.
        final ArrayList<DatabaseFormat> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DatabaseFormat _item_1;
          final String _tmpHash;
          if (_cursor.isNull(_cursorIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = _cursor.getString(_cursorIndexOfHash);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final long _tmpImageId;
          _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          final ImageSize _tmpImageSize;
          final String _tmp;
          // A NULL imageSize reads as null. Text that matches no ImageSize name throws and fails
          // the enclosing read.
          _tmp = _cursor.getString(_cursorIndexOfImageSize);
          _tmpImageSize = __ImageSize_stringToEnum(_tmp);
          final String _tmpExt;
          if (_cursor.isNull(_cursorIndexOfExt)) {
            _tmpExt = null;
          } else {
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
          }
          final String _tmpMime;
          if (_cursor.isNull(_cursorIndexOfMime)) {
            _tmpMime = null;
          } else {
            _tmpMime = _cursor.getString(_cursorIndexOfMime);
          }
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final Double _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
          }
          _item_1 = new DatabaseFormat(_tmpHash,_tmpName,_tmpPath,_tmpUrl,_tmpImageId,_tmpImageSize,_tmpExt,_tmpMime,_tmpWidth,_tmpHeight,_tmpSize);
          // Formats are appended in cursor order. An image with no format rows keeps the empty
          // list it was registered with.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null placeholder for each requested image id with the loaded image and its
  // formats. Ids with no images row keep their null value.
  private void __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(
      @NonNull final LongSparseArray<DatabaseImageWithFormats> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except if we don't have any entry then we don't care
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Unlike the list relations, results here are new objects stored in the chunk map, so each
      // chunk starts with null placeholders and is copied back into the caller's map with putAll.
      LongSparseArray<DatabaseImageWithFormats> _tmpInnerMap = new LongSparseArray<DatabaseImageWithFormats>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _chunkCount = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _chunkCount++;
        if (_chunkCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_tmpInnerMap);
          // Without this copy, the images loaded for the chunk would be lost when the chunk map is
          // replaced on the next line.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DatabaseImageWithFormats>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkCount = 0;
        }
      }
      if (_chunkCount > 0) {
        __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_tmpInnerMap);
        // Copies back the images of the final, partial chunk before returning.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven image columns in table order. The fixed indexes below, from id at 0 to createdAt at
    // 10, assume this order.
    _stringBuilder.append("SELECT `id`,`hash`,`name`,`url`,`ext`,`mime`,`width`,`height`,`size`,`updatedAt`,`createdAt` FROM `images` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The id is looked up by name, and a missing id column ends the fetch early. Both the key
      // and the image id come from column 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfHash = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfExt = 4;
      final int _cursorIndexOfMime = 5;
      final int _cursorIndexOfWidth = 6;
      final int _cursorIndexOfHeight = 7;
      final int _cursorIndexOfSize = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfCreatedAt = 10;
      // A second-level map from image id to format list, so the formats of every image in this
      // batch load with one query.
      final androidx.collection.LongSparseArray<ArrayList<DatabaseFormat>> _collectionImageFormats = new androidx.collection.LongSparseArray<ArrayList<DatabaseFormat>>();
      // The first pass registers an empty format list for each image row found.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<DatabaseFormat> _tmpRelation = _collectionImageFormats.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<DatabaseFormat>();
          _collectionImageFormats.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds so the building pass sees every image row again.
      _cursor.moveToPosition(-1);
      // Formats are loaded before the images are built, so each DatabaseImageWithFormats is
      // created with its full list.
      __fetchRelationshipimageFormatsAscomIxriviaWhattoeatModelDatabaseDatabaseFormat(_collectionImageFormats);
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot match a requested key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were requested get a value stored, so this fetch never adds new keys to
          // the caller's map.
          if (_map.containsKey(_tmpKey)) {
            final DatabaseImageWithFormats _item_1;
            final DatabaseImage _tmpImage;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            final String _tmpMime;
            if (_cursor.isNull(_cursorIndexOfMime)) {
              _tmpMime = null;
            } else {
              _tmpMime = _cursor.getString(_cursorIndexOfMime);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Double _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTypeConverter.fromTimestamp(_tmp_1);
            _tmpImage = new DatabaseImage(_tmpId,_tmpHash,_tmpName,_tmpUrl,_tmpExt,_tmpMime,_tmpWidth,_tmpHeight,_tmpSize,_tmpUpdatedAt,_tmpCreatedAt);
            final ArrayList<DatabaseFormat> _tmpImageFormatsCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpImageFormatsCollection = _collectionImageFormats.get(_tmpKey_1);
            // An image with no formats gets an empty list rather than null.
            _item_1 = new DatabaseImageWithFormats(_tmpImage,(_tmpImageFormatsCollection != null) ? _tmpImageFormatsCollection : new ArrayList<DatabaseFormat>());
            // Overwrites the null placeholder under the same key, which is where the callers look
            // for the image.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each explore id's list with its recipes, through the explore-to-recipe join. Each recipe
  // carries its image with formats, loaded in a nested fetch.
  private void __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(
      @NonNull final LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseRecipeWithImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _chunkCount = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkCount++;
        if (_chunkCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseRecipeWithImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkCount = 0;
        }
      }
      if (_chunkCount > 0) {
        __fetchRelationshiprecipesTableAscomIxriviaWhattoeatModelDatabaseDatabaseRecipeWithImage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every recipe column gets an alias, and the junction's exploreId is appended last, so each
    // result row pairs one recipe with one explore id.
    _stringBuilder.append("SELECT `recipes_table`.`id` AS `id`,`recipes_table`.`title` AS `title`,`recipes_table`.`description` AS `description`,`recipes_table`.`prepTime` AS `prepTime`,`recipes_table`.`totalTime` AS `totalTime`,`recipes_table`.`yield` AS `yield`,`recipes_table`.`calories` AS `calories`,`recipes_table`.`keywords` AS `keywords`,`recipes_table`.`datePublished` AS `datePublished`,`recipes_table`.`score` AS `score`,`recipes_table`.`sortId` AS `sortId`,`recipes_table`.`cuisineId` AS `cuisineId`,`recipes_table`.`imageId` AS `imageId`,`recipes_table`.`lastUpdatedAt` AS `lastUpdatedAt`,_junction.`exploreId` FROM `explore_recipes_cross_ref` AS _junction INNER JOIN `recipes_table` ON (_junction.`recipeId` = `recipes_table`.`id`) WHERE _junction.`exploreId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The explore id sits at position 14, after the fourteen recipe columns at 0 to 13, and it
      // is the key used to find the target list.
      final int _itemKeyIndex = 14;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfPrepTime = 3;
      final int _cursorIndexOfTotalTime = 4;
      final int _cursorIndexOfYield = 5;
      final int _cursorIndexOfCalories = 6;
      final int _cursorIndexOfKeywords = 7;
      final int _cursorIndexOfDatePublished = 8;
      final int _cursorIndexOfScore = 9;
      final int _cursorIndexOfSortId = 10;
      final int _cursorIndexOfCuisineId = 11;
      final int _cursorIndexOfImageId = 12;
      final int _cursorIndexOfLastUpdatedAt = 13;
      // Collects the recipe image ids so all images in this batch load in one nested fetch. NULL
      // image ids are skipped.
      final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionImage = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfImageId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
          _collectionImage.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The images are loaded before any recipe is built, so the lookup below finds them already
      // filled.
      __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionImage);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        ArrayList<DatabaseRecipeWithImage> _tmpRelation = _map.get(_tmpKey_2);
        // Rows for explore ids that were not requested are skipped.
        if (_tmpRelation != null) {
          final DatabaseRecipeWithImage _item_1;
          final DatabaseRecipe _tmpTempObject;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpPrepTime;
          if (_cursor.isNull(_cursorIndexOfPrepTime)) {
            _tmpPrepTime = null;
          } else {
            _tmpPrepTime = _cursor.getString(_cursorIndexOfPrepTime);
          }
          final String _tmpTotalTime;
          if (_cursor.isNull(_cursorIndexOfTotalTime)) {
            _tmpTotalTime = null;
          } else {
            _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
          }
          final String _tmpYield;
          if (_cursor.isNull(_cursorIndexOfYield)) {
            _tmpYield = null;
          } else {
            _tmpYield = _cursor.getString(_cursorIndexOfYield);
          }
          final String _tmpCalories;
          if (_cursor.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null;
          } else {
            _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
          }
          final String _tmpKeywords;
          if (_cursor.isNull(_cursorIndexOfKeywords)) {
            _tmpKeywords = null;
          } else {
            _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
          }
          final Date _tmpDatePublished;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDatePublished)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDatePublished);
          }
          _tmpDatePublished = __dateTypeConverter.fromTimestamp(_tmp);
          final long _tmpScore;
          // score and sortId are read as plain longs with no NULL check, matching the primitive
          // fields they fill.
          _tmpScore = _cursor.getLong(_cursorIndexOfScore);
          final long _tmpSortId;
          _tmpSortId = _cursor.getLong(_cursorIndexOfSortId);
          final Long _tmpCuisineId;
          if (_cursor.isNull(_cursorIndexOfCuisineId)) {
            _tmpCuisineId = null;
          } else {
            _tmpCuisineId = _cursor.getLong(_cursorIndexOfCuisineId);
          }
          final Long _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          }
          final Date _tmpLastUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_1);
          _tmpTempObject = new DatabaseRecipe(_tmpId,_tmpTitle,_tmpDescription,_tmpPrepTime,_tmpTotalTime,_tmpYield,_tmpCalories,_tmpKeywords,_tmpDatePublished,_tmpScore,_tmpSortId,_tmpCuisineId,_tmpImageId,_tmpLastUpdatedAt);
          final DatabaseImageWithFormats _tmpImage;
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfImageId);
            // The image is null when the recipe has no imageId, or when that id had no images row.
            _tmpImage = _collectionImage.get(_tmpKey_3);
          } else {
            _tmpImage = null;
          }
          _item_1 = new DatabaseRecipeWithImage(_tmpTempObject,_tmpImage);
          // A recipe linked to two explore entries yields two rows. Each explore's list gets its
          // own DatabaseRecipeWithImage object.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each explore id's list with its categories, through the explore-to-category join. Each
  // category carries its image, loaded in a nested fetch.
  private void __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(
      @NonNull final LongSparseArray<ArrayList<DatabaseCategory>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DatabaseCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _chunkCount = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkCount++;
        if (_chunkCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkCount = 0;
        }
      }
      if (_chunkCount > 0) {
        __fetchRelationshipcategoryTableAscomIxriviaWhattoeatModelDatabaseDatabaseCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four category columns plus the junction's exploreId. Position 4 is the key used to find the
    // target list.
    _stringBuilder.append("SELECT `category_table`.`id` AS `id`,`category_table`.`name` AS `name`,`category_table`.`imageId` AS `imageId`,`category_table`.`lastUpdatedAt` AS `lastUpdatedAt`,_junction.`exploreId` FROM `explore_categories_cross_ref` AS _junction INNER JOIN `category_table` ON (_junction.`categoryId` = `category_table`.`id`) WHERE _junction.`exploreId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfImageId = 2;
      final int _cursorIndexOfLastUpdatedAt = 3;
      // Collects the category image ids for one batched image fetch. NULL ids are skipped.
      final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionImage = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfImageId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
          _collectionImage.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The images are loaded first so that each DatabaseCategory is built with its image already
      // present.
      __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionImage);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        ArrayList<DatabaseCategory> _tmpRelation = _map.get(_tmpKey_2);
        // Only requested explore ids receive categories. Other rows are ignored.
        if (_tmpRelation != null) {
          final DatabaseCategory _item_1;
          final DatabaseCategoryEntity _tmpTempObject;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          }
          final Date _tmpLastUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpTempObject = new DatabaseCategoryEntity(_tmpId,_tmpName,_tmpImageId,_tmpLastUpdatedAt);
          final DatabaseImageWithFormats _tmpImage;
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfImageId);
            _tmpImage = _collectionImage.get(_tmpKey_3);
          } else {
            _tmpImage = null;
          }
          // The image can be null when imageId is NULL or when no images row matched.
          _item_1 = new DatabaseCategory(_tmpTempObject,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each explore id's list with its cuisines, through the explore-to-cuisine join. It works
  // the same way as the category fetch, with one nested image fetch.
  private void __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(
      @NonNull final LongSparseArray<ArrayList<DatabaseCuisine>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DatabaseCuisine>> _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseCuisine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _chunkCount = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _chunkCount++;
        if (_chunkCount == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DatabaseCuisine>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _chunkCount = 0;
        }
      }
      if (_chunkCount > 0) {
        __fetchRelationshipcuisineTableAscomIxriviaWhattoeatModelDatabaseDatabaseCuisine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four cuisine columns plus the junction's exploreId. Position 4 is the key used to find the
    // target list.
    _stringBuilder.append("SELECT `cuisine_table`.`id` AS `id`,`cuisine_table`.`name` AS `name`,`cuisine_table`.`imageId` AS `imageId`,`cuisine_table`.`lastUpdatedAt` AS `lastUpdatedAt`,_junction.`exploreId` FROM `explore_cuisines_cross_ref` AS _junction INNER JOIN `cuisine_table` ON (_junction.`cuisineId` = `cuisine_table`.`id`) WHERE _junction.`exploreId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfImageId = 2;
      final int _cursorIndexOfLastUpdatedAt = 3;
      // Collects the cuisine image ids for one batched image fetch. NULL ids are skipped.
      final androidx.collection.LongSparseArray<DatabaseImageWithFormats> _collectionImage = new androidx.collection.LongSparseArray<DatabaseImageWithFormats>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfImageId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfImageId);
          _collectionImage.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The images are loaded first so that each DatabaseCuisine is built with its image already
      // present.
      __fetchRelationshipimagesAscomIxriviaWhattoeatModelDatabaseDatabaseImageWithFormats(_collectionImage);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        ArrayList<DatabaseCuisine> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final DatabaseCuisine _item_1;
          final DatabaseCuisineEntity _tmpTempObject;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
          }
          final Date _tmpLastUpdatedAt;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
          }
          _tmpLastUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp);
          _tmpTempObject = new DatabaseCuisineEntity(_tmpId,_tmpName,_tmpImageId,_tmpLastUpdatedAt);
          final DatabaseImageWithFormats _tmpImage;
          if (!_cursor.isNull(_cursorIndexOfImageId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfImageId);
            _tmpImage = _collectionImage.get(_tmpKey_3);
          } else {
            _tmpImage = null;
          }
          _item_1 = new DatabaseCuisine(_tmpTempObject,_tmpImage);
          // A cuisine linked to several explore entries is added as a separate object to each of
          // their lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The reverse of __ExploreType_enumToString: null gives null, each stored name gives its
  // constant, and any other text throws IllegalArgumentException, which fails the whole enclosing
  // read.
  private ExploreType __ExploreType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "RECIPE": return ExploreType.RECIPE;
      case "LARGE_RECIPE": return ExploreType.LARGE_RECIPE;
      case "TODAY_RECIPE": return ExploreType.TODAY_RECIPE;
      case "CATEGORY": return ExploreType.CATEGORY;
      case "CUISINE": return ExploreType.CUISINE;
      case "IMAGE": return ExploreType.IMAGE;
      case "INGREDIENT": return ExploreType.INGREDIENT;
      case "SLIDER": return ExploreType.SLIDER;
      case "SMALL_AD": return ExploreType.SMALL_AD;
      case "MEDIUM_AD": return ExploreType.MEDIUM_AD;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
