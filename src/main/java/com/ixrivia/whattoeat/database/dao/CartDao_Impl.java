/*
 * Each read builds a Room statement and passes it to DaoRelations.flow, which reruns it whenever a
 * table in CART_TABLES changes and maps the rows through __cartItems. Writes go through
 * DaoRelations.write, update or writeBlocking, and each runs in its own transaction. The
 * constructor builds the adapters and shared statements once, and every call reuses them.
 * insertCartItem forwards to the default body in the CartDao interface.
 */
package com.ixrivia.whattoeat.database.dao;

import static com.ixrivia.whattoeat.database.dao.DaoRelations.bindNullable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.model.database.DatabaseCartItem;
import com.ixrivia.whattoeat.model.database.DatabaseCartItemEntity;
import com.ixrivia.whattoeat.model.database.DatabaseFormat;
import com.ixrivia.whattoeat.model.database.DatabaseImage;
import com.ixrivia.whattoeat.model.ui.CartItem;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CartDao on Room over the shopping_cart table; each item is read back with its image
 * and the image's formats.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDao_Impl implements CartDao {
  // Lists the cart table and the two tables the image fetch reads; a change to any of them makes
  // getAll and getById emit again.
  private static final String[] CART_TABLES = {"image_formats", "images", "shopping_cart"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseCartItemEntity> __insertionAdapterOfDatabaseCartItemEntity;

  private final EntityInsertionAdapter<DatabaseImage> __insertionAdapterOfDatabaseImage;

  private final EntityInsertionAdapter<DatabaseFormat> __insertionAdapterOfDatabaseFormat;

  private final EntityDeletionOrUpdateAdapter<DatabaseCartItemEntity> __deletionAdapterOfDatabaseCartItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseCartItemEntity = new EntityInsertionAdapter<DatabaseCartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // shopping_cart.id is AUTOINCREMENT: an id of 0 reaches SQLite as NULL and gets a new id.
        return "INSERT OR REPLACE INTO `shopping_cart` (`id`,`name`,`imageId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCartItemEntity value) {
        // Bound as a plain long, so with nullif an id of 0 inserts a new row, while an id such as
        // 5 replaces the row whose id is 5.
        stmt.bindLong(1, value.getId());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getImageId());
        bindNullable(stmt, 4, value.getUpdatedAt());
      }
    };
    // Uses the same INSERT OR REPLACE image and format adapters as the other DAOs.
    this.__insertionAdapterOfDatabaseImage = DaoRelations.imageAdapter(__db);
    this.__insertionAdapterOfDatabaseFormat = DaoRelations.formatAdapter(__db);
    this.__deletionAdapterOfDatabaseCartItemEntity = new EntityDeletionOrUpdateAdapter<DatabaseCartItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part in which row
        // is deleted.
        return "DELETE FROM `shopping_cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseCartItemEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shopping_cart WHERE shopping_cart.id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shopping_cart";
      }
    };
  }

  // Reads every cart row and attaches its image with formats. An item whose imageId column is
  // NULL, or names no image row, gets a null image. getLong keeps a NULL id as null instead of 0,
  // so no lookup is made for it.
  private List<DatabaseCartItem> __cartItems(android.database.Cursor _cursor) {
    return DaoRelations.withImages(__db, _cursor,
        c -> new DatabaseCartItemEntity(DaoRelations.getLong(c, "id"), DaoRelations.getString(c, "name"), DaoRelations.getLong(c, "imageId"), DaoRelations.getDate(c, "updatedAt")),
        DatabaseCartItemEntity::getImageId, DatabaseCartItem::new);
  }

  @Override
  public Flow<List<DatabaseCartItem>> getAll() {
    // There is no ORDER BY, so items come in the order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shopping_cart", 0);
    return DaoRelations.flow(__db, _statement, CART_TABLES, this::__cartItems);
  }

  @Override
  public Flow<DatabaseCartItem> getById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shopping_cart WHERE shopping_cart.id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    // Emits null while no item has this id.
    return DaoRelations.flow(__db, _statement, CART_TABLES, DaoRelations.first(this::__cartItems));
  }

  @Override
  public Object insertItem(final DatabaseCartItemEntity item,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCartItemEntity.insert(item), continuation);
  }

  @Override
  public Object insertCartItem(final CartItem item, final Continuation<? super Unit> continuation) {
    // Passes this DAO as the receiver of the body in CartDao's default implementation.
    return CartDao.DefaultImpls.insertCartItem(CartDao_Impl.this, item, continuation);
  }

  @Override
  public Object insertAll(final List<DatabaseCartItemEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseCartItemEntity.insert(items), continuation);
  }

  @Override
  public void insertImages(final List<DatabaseImage> images) {
    // Blocking, unlike the suspending writes. It refuses to run inside a suspending transaction
    // and nests in the caller's transaction if one is open.
    DaoRelations.writeBlocking(__db, () -> __insertionAdapterOfDatabaseImage.insert(images));
  }

  @Override
  public void insertImagesFormats(final List<DatabaseFormat> imagesFormats) {
    DaoRelations.writeBlocking(__db, () -> __insertionAdapterOfDatabaseFormat.insert(imagesFormats));
  }

  @Override
  public Object delete(final DatabaseCartItemEntity item,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __deletionAdapterOfDatabaseCartItemEntity.handle(item), continuation);
  }

  @Override
  public Object deleteItemById(final long id, final Continuation<? super Unit> continuation) {
    // Needs only the id, unlike delete. update acquires the shared statement, binds it, runs it
    // and releases it.
    return DaoRelations.update(__db, __preparedStmtOfDeleteItemById, _stmt -> _stmt.bindLong(1, id), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Binds nothing and removes every cart row; rows in images and image_formats stay.
    return DaoRelations.update(__db, __preparedStmtOfDeleteAll, _stmt -> { }, continuation);
  }

  // Returns an empty list because this DAO needs no converter classes of its own.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
