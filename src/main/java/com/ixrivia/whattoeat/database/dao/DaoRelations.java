package com.ixrivia.whattoeat.database.dao;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.database.Converters;
import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity;
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity;
import com.ixrivia.whattoeat.model.database.DatabaseFormat;
import com.ixrivia.whattoeat.model.database.DatabaseImage;
import com.ixrivia.whattoeat.model.database.DatabaseImageWithFormats;
import com.ixrivia.whattoeat.model.database.DatabaseIngredient;
import com.ixrivia.whattoeat.model.database.DatabaseIngredientEntity;
import com.ixrivia.whattoeat.model.database.DatabaseRecipe;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage;
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey;
import com.ixrivia.whattoeat.model.uitls.ImageSize;
import com.ixrivia.whattoeat.model.uitls.SortOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The row readers, relation fetches, shared adapters and statement runners of the hand-written
 * CartDao_Impl, MealDao_Impl, MenuDao_Impl, RecipeDao_Impl and RecipeRemoteKeyDao_Impl, where Room
 * would write a copy into each _Impl. Everything here reads and writes the tables that
 * AppDatabase_Impl creates; column values go through the Converters of AppDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class DaoRelations {
  static final Converters CONVERTERS = new Converters();

  // The six filter columns a recipe remote key is stored under, each bound as a parameter (see
  // bindFilters). Equal lists encode to equal text, so = finds the keys of exactly this filter set.
  static final String KEY_FILTERS = "recipes_remote_keys.searchQuery = ? AND recipes_remote_keys.sortOrder = ? AND recipes_remote_keys.filteredCuisines = ? AND recipes_remote_keys.filteredCategories = ? AND recipes_remote_keys.ingredientsIds = ? AND recipes_remote_keys.exploreId = ?";

  private DaoRelations() {
  }

  // Binds the six KEY_FILTERS values from index and returns the next free index.
  static int bindFilters(SupportSQLiteProgram stmt, int index, String searchQuery,
      SortOrder sortOrder, List<Long> filteredCuisines, List<Long> filteredCategories,
      List<Long> ingredients, long exploreId) {
    stmt.bindString(index, searchQuery);
    stmt.bindString(index + 1, sortOrder.name());
    stmt.bindString(index + 2, CONVERTERS.fromLongList(filteredCuisines));
    stmt.bindString(index + 3, CONVERTERS.fromLongList(filteredCategories));
    stmt.bindString(index + 4, CONVERTERS.fromLongList(ingredients));
    stmt.bindLong(index + 5, exploreId);
    return index + 6;
  }

  static void bindNullable(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Long and Integer columns alike; null is bound as NULL.
  static void bindNullable(SupportSQLiteProgram stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Double) {
      stmt.bindDouble(index, value.doubleValue());
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  static void bindNullable(SupportSQLiteProgram stmt, int index, Date value) {
    bindNullable(stmt, index, CONVERTERS.dateToTimestamp(value));
  }

  static String getString(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  static Long getLong(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  static Integer getInt(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  static Double getDouble(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getDouble(index);
  }

  static Date getDate(Cursor cursor, String column) {
    return CONVERTERS.fromTimestamp(getLong(cursor, column));
  }

  static DatabaseRecipe readRecipe(Cursor c) {
    return new DatabaseRecipe(getLong(c, "id"), getString(c, "title"), getString(c, "description"), getString(c, "prepTime"), getString(c, "totalTime"), getString(c, "yield"), getString(c, "calories"), getString(c, "keywords"), getDate(c, "datePublished"), getLong(c, "score"), getLong(c, "sortId"), getLong(c, "cuisineId"), getLong(c, "imageId"), getDate(c, "lastUpdatedAt"));
  }

  static DatabaseImage readImage(Cursor c) {
    return new DatabaseImage(getLong(c, "id"), getString(c, "hash"), getString(c, "name"), getString(c, "url"), getString(c, "ext"), getString(c, "mime"), getInt(c, "width"), getInt(c, "height"), getDouble(c, "size"), getDate(c, "updatedAt"), getDate(c, "createdAt"));
  }

  static DatabaseFormat readFormat(Cursor c) {
    final String imageSize = getString(c, "imageSize");
    return new DatabaseFormat(getString(c, "hash"), getString(c, "name"), getString(c, "path"), getString(c, "url"), getLong(c, "imageId"), imageSize == null ? null : ImageSize.valueOf(imageSize), getString(c, "ext"), getString(c, "mime"), getInt(c, "width"), getInt(c, "height"), getDouble(c, "size"));
  }

  static DatabaseCategoryEntity readCategory(Cursor c) {
    return new DatabaseCategoryEntity(getLong(c, "id"), getString(c, "name"), getLong(c, "imageId"), getDate(c, "lastUpdatedAt"));
  }

  static DatabaseCuisineEntity readCuisine(Cursor c) {
    return new DatabaseCuisineEntity(getLong(c, "id"), getString(c, "name"), getLong(c, "imageId"), getDate(c, "lastUpdatedAt"));
  }

  static DatabaseIngredientEntity readIngredient(Cursor c) {
    return new DatabaseIngredientEntity(getLong(c, "id"), getString(c, "name"), getLong(c, "imageId"), getDate(c, "lastUpdatedAt"));
  }

  static RecipeRemoteKey readRemoteKey(Cursor c) {
    return new RecipeRemoteKey(getLong(c, "id"), getLong(c, "recipeId"), getString(c, "searchQuery"), SortOrder.valueOf(getString(c, "sortOrder")), CONVERTERS.toLongList(getString(c, "filteredCuisines")), CONVERTERS.toLongList(getString(c, "filteredCategories")), CONVERTERS.toLongList(getString(c, "ingredientsIds")), getLong(c, "exploreId"), getInt(c, "page"), getInt(c, "nextPage"), getDate(c, "updatedAt"));
  }

  static <T> List<T> readAll(Cursor cursor, Function<Cursor, T> reader) {
    final List<T> result = new ArrayList<T>(cursor.getCount());
    while (cursor.moveToNext()) {
      result.add(reader.apply(cursor));
    }
    return result;
  }

  // Runs sql with one long argument and reads every row; for the relation queries that run
  // inside a caller's transaction.
  static <T> List<T> queryAll(RoomDatabase db, String sql, long arg, Function<Cursor, T> reader) {
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(sql, 1);
    _stmt.bindLong(1, arg);
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      return readAll(_cursor, reader);
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Reads every row of cursor and pairs each with the image its imageId names: null when the id
  // is null or no image row has it. All images of the rows are loaded in one fetch.
  static <E, R> List<R> withImages(RoomDatabase db, Cursor cursor, Function<Cursor, E> reader,
      Function<E, Long> imageIdOf, BiFunction<E, DatabaseImageWithFormats, R> pair) {
    final List<E> _rows = readAll(cursor, reader);
    final LongSparseArray<DatabaseImageWithFormats> _images = new LongSparseArray<DatabaseImageWithFormats>();
    for (E _row : _rows) {
      final Long _imageId = imageIdOf.apply(_row);
      if (_imageId != null) {
        _images.put(_imageId, null);
      }
    }
    fetchImages(db, _images);
    final List<R> _result = new ArrayList<R>(_rows.size());
    for (E _row : _rows) {
      final Long _imageId = imageIdOf.apply(_row);
      _result.add(pair.apply(_row, _imageId == null ? null : _images.get(_imageId)));
    }
    return _result;
  }

  static List<DatabaseRecipeWithImage> recipesWithImage(RoomDatabase db, Cursor cursor) {
    return withImages(db, cursor, DaoRelations::readRecipe, DatabaseRecipe::getImageId, DatabaseRecipeWithImage::new);
  }

  static List<DatabaseIngredient> ingredientsWithImage(RoomDatabase db, Cursor cursor) {
    return withImages(db, cursor, DaoRelations::readIngredient, DatabaseIngredientEntity::getImageId, DatabaseIngredient::new);
  }

  // Keys above MAX_BIND_PARAMETER_CNT are fetched in chunks; each chunk's values are copied back
  // into map. Returns false when map is small enough for one query.
  private static <T> boolean fetchInChunks(LongSparseArray<T> map,
      Consumer<LongSparseArray<T>> fetch) {
    if (map.size() <= RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      return false;
    }
    LongSparseArray<T> _tmpInnerMap = new LongSparseArray<T>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
    final int _limit = map.size();
    for (int _mapIndex = 0; _mapIndex < _limit; _mapIndex++) {
      _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
      if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT || _mapIndex == _limit - 1) {
        fetch.accept(_tmpInnerMap);
        map.putAll(_tmpInnerMap);
        _tmpInnerMap = new LongSparseArray<T>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      }
    }
    return true;
  }

  // Runs sqlPrefix with one placeholder per key of map, closing the IN list it opens.
  private static Cursor queryKeys(RoomDatabase db, String sqlPrefix, LongSparseArray<?> map) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(sqlPrefix);
    StringUtil.appendPlaceholders(_stringBuilder, map.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), map.size());
    for (int i = 0; i < map.size(); i++) {
      _stmt.bindLong(i + 1, map.keyAt(i));
    }
    return DBUtil.query(db, _stmt, false, null);
  }

  // Replaces each null placeholder in map with the image of that id and its formats. Ids with no
  // image row keep null.
  static void fetchImages(RoomDatabase db, @NonNull LongSparseArray<DatabaseImageWithFormats> map) {
    if (map.isEmpty() || fetchInChunks(map, chunk -> fetchImages(db, chunk))) {
      return;
    }
    final Cursor _cursor = queryKeys(db, "SELECT * FROM images WHERE id IN (", map);
    try {
      final List<DatabaseImage> _images = readAll(_cursor, DaoRelations::readImage);
      final LongSparseArray<ArrayList<DatabaseFormat>> _formats = new LongSparseArray<ArrayList<DatabaseFormat>>();
      for (DatabaseImage _image : _images) {
        _formats.put(_image.getId(), new ArrayList<DatabaseFormat>());
      }
      fetchFormats(db, _formats);
      for (DatabaseImage _image : _images) {
        map.put(_image.getId(), new DatabaseImageWithFormats(_image, _formats.get(_image.getId())));
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in map the formats whose imageId equals its key.
  private static void fetchFormats(RoomDatabase db,
      @NonNull LongSparseArray<ArrayList<DatabaseFormat>> map) {
    if (map.isEmpty() || fetchInChunks(map, chunk -> fetchFormats(db, chunk))) {
      return;
    }
    final Cursor _cursor = queryKeys(db, "SELECT * FROM image_formats WHERE imageId IN (", map);
    try {
      for (DatabaseFormat _format : readAll(_cursor, DaoRelations::readFormat)) {
        final ArrayList<DatabaseFormat> _tmpRelation = map.get(_format.getImageId());
        if (_tmpRelation != null) {
          _tmpRelation.add(_format);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each list in map the recipes, with their images, that sqlPrefix links to its key.
  // sqlPrefix selects the recipe columns and the key as _key, and ends with "IN (".
  static void fetchLinkedRecipes(RoomDatabase db, String sqlPrefix,
      @NonNull LongSparseArray<ArrayList<DatabaseRecipeWithImage>> map) {
    if (map.isEmpty() || fetchInChunks(map, chunk -> fetchLinkedRecipes(db, sqlPrefix, chunk))) {
      return;
    }
    final Cursor _cursor = queryKeys(db, sqlPrefix, map);
    try {
      final List<Pair<Long, DatabaseRecipeWithImage>> _rows = withImages(db, _cursor,
          c -> new Pair<Long, DatabaseRecipe>(getLong(c, "_key"), readRecipe(c)),
          p -> p.getSecond().getImageId(),
          (p, image) -> new Pair<Long, DatabaseRecipeWithImage>(p.getFirst(), new DatabaseRecipeWithImage(p.getSecond(), image)));
      for (Pair<Long, DatabaseRecipeWithImage> _row : _rows) {
        final ArrayList<DatabaseRecipeWithImage> _tmpRelation = map.get(_row.getFirst());
        if (_tmpRelation != null) {
          _tmpRelation.add(_row.getSecond());
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // A suspending write: body runs in its own transaction on Room's executor.
  static Object write(RoomDatabase db, Runnable body, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, (Callable<Unit>) () -> {
      db.beginTransaction();
      try {
        body.run();
        db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        db.endTransaction();
      }
    }, continuation);
  }

  // A blocking write in its own transaction (nested in the caller's one when there is one).
  static void writeBlocking(RoomDatabase db, Runnable body) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      body.run();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Binds and runs a shared UPDATE/DELETE statement in its own transaction, then hands the
  // compiled statement back for reuse.
  static void update(RoomDatabase db, SharedSQLiteStatement statement,
      Consumer<SupportSQLiteStatement> binder) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    try {
      binder.accept(_stmt);
      writeBlocking(db, _stmt::executeUpdateDelete);
    } finally {
      statement.release(_stmt);
    }
  }

  static Object update(RoomDatabase db, SharedSQLiteStatement statement,
      Consumer<SupportSQLiteStatement> binder, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, (Callable<Unit>) () -> {
      update(db, statement, binder);
      return Unit.INSTANCE;
    }, continuation);
  }

  // A one-shot suspending read outside a transaction; the statement is released after it.
  static <T> Object read(RoomDatabase db, RoomSQLiteQuery statement, Function<Cursor, T> mapper,
      Continuation<? super T> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, (Callable<T>) () -> {
      final Cursor _cursor = DBUtil.query(db, statement, false, _cancellationSignal);
      try {
        return mapper.apply(_cursor);
      } finally {
        _cursor.close();
        statement.release();
      }
    }, continuation);
  }

  // A flow that runs the query, and the relation fetches mapper makes, in one transaction, again
  // whenever one of tables changes. The statement is released when the flow's callable is
  // collected.
  static <T> Flow<T> flow(RoomDatabase db, RoomSQLiteQuery statement, String[] tables,
      Function<Cursor, T> mapper) {
    return CoroutinesRoom.createFlow(db, true, tables, new Callable<T>() {
      @Override
      public T call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, statement, false, null);
          try {
            final T _result = mapper.apply(_cursor);
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // The first row through reader, or null when there is none.
  static <T> Function<Cursor, T> first(Function<Cursor, List<T>> reader) {
    return cursor -> {
      final List<T> _rows = reader.apply(cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    };
  }

  // Room's paging cursor reads forward only; a copy of its rows can be read twice.
  static Cursor copyOf(Cursor source) {
    final MatrixCursor copy = new MatrixCursor(source.getColumnNames());
    while (source.moveToNext()) {
      final Object[] row = new Object[source.getColumnCount()];
      for (int i = 0; i < row.length; i++) {
        row[i] = source.isNull(i) ? null : source.getString(i);
      }
      copy.addRow(row);
    }
    return copy;
  }

  static <T> PagingSource<Integer, T> pagingSource(RoomDatabase db, RoomSQLiteQuery statement,
      Function<Cursor, List<T>> mapper, String... tables) {
    return new LimitOffsetPagingSource<T>(statement, db, tables) {
      @Override
      @NonNull
      protected List<T> convertRows(final Cursor _cursor) {
        return mapper.apply(_cursor);
      }
    };
  }

  static EntityInsertionAdapter<DatabaseImage> imageAdapter(RoomDatabase db) {
    return new EntityInsertionAdapter<DatabaseImage>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `images` (`id`,`hash`,`name`,`url`,`ext`,`mime`,`width`,`height`,`size`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseImage value) {
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getHash());
        bindNullable(stmt, 3, value.getName());
        bindNullable(stmt, 4, value.getUrl());
        bindNullable(stmt, 5, value.getExt());
        bindNullable(stmt, 6, value.getMime());
        bindNullable(stmt, 7, value.getWidth());
        bindNullable(stmt, 8, value.getHeight());
        bindNullable(stmt, 9, value.getSize());
        bindNullable(stmt, 10, value.getUpdatedAt());
        bindNullable(stmt, 11, value.getCreatedAt());
      }
    };
  }

  static EntityInsertionAdapter<DatabaseFormat> formatAdapter(RoomDatabase db) {
    return new EntityInsertionAdapter<DatabaseFormat>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `image_formats` (`hash`,`name`,`path`,`url`,`imageId`,`imageSize`,`ext`,`mime`,`width`,`height`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFormat value) {
        bindNullable(stmt, 1, value.getHash());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getPath());
        bindNullable(stmt, 4, value.getUrl());
        stmt.bindLong(5, value.getImageId());
        bindNullable(stmt, 6, value.getImageSize() == null ? null : value.getImageSize().name());
        bindNullable(stmt, 7, value.getExt());
        bindNullable(stmt, 8, value.getMime());
        bindNullable(stmt, 9, value.getWidth());
        bindNullable(stmt, 10, value.getHeight());
        bindNullable(stmt, 11, value.getSize());
      }
    };
  }

  static EntityInsertionAdapter<RecipeRemoteKey> remoteKeyAdapter(RoomDatabase db) {
    return new EntityInsertionAdapter<RecipeRemoteKey>(db) {
      @Override
      public String createQuery() {
        // An id of 0 reaches SQLite as NULL, so the key gets the next AUTOINCREMENT id; key ids
        // therefore grow in insertion order, which getPagingRecipes pages by.
        return "INSERT OR REPLACE INTO `recipes_remote_keys` (`id`,`recipeId`,`searchQuery`,`sortOrder`,`filteredCuisines`,`filteredCategories`,`ingredientsIds`,`exploreId`,`page`,`nextPage`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeRemoteKey value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecipeId());
        bindFilters(stmt, 3, value.getSearchQuery(), value.getSortOrder(), value.getFilteredCuisines(), value.getFilteredCategories(), value.getIngredientsIds(), value.getExploreId());
        bindNullable(stmt, 9, value.getPage());
        bindNullable(stmt, 10, value.getNextPage());
        bindNullable(stmt, 11, value.getUpdatedAt());
      }
    };
  }
}
