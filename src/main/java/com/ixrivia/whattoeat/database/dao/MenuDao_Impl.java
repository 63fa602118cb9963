/*
 * Reads and writes the app's menus and the links between menus and recipes through Room. Every
 * write goes through an adapter or a shared prepared statement built once in the constructor and
 * reused, then through a DaoRelations helper: write and the four-argument update are suspend
 * calls, while the three-argument update is a plain call. Every read acquires a RoomSQLiteQuery,
 * binds its arguments and passes it to DaoRelations.flow together with the tables it reads and a
 * mapper from cursor to result. Menu rows get their pictures attached by DaoRelations.withImages,
 * and recipe rows get theirs from DaoRelations.recipesWithImage.
 */
package com.ixrivia.whattoeat.database.dao;

import static com.ixrivia.whattoeat.database.dao.DaoRelations.bindNullable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.model.database.DatabaseMenu;
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage;
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef;
import com.ixrivia.whattoeat.model.ui.Recipe;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MenuDao on Room over menus and menu_recipes_cross_ref. Menu 1 is the favourites menu
 * and menu 2 the recently viewed one; both exist only as links, without a menus row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // The menu id whose links mark a recipe as favourite.
  private static final long FAVORITES_MENU_ID = 1L;

  // Tables passed with each menu query: menus for the rows, plus images and image_formats, which
  // the image lookup in __menus depends on.
  private static final String[] MENU_TABLES = {"image_formats", "images", "menus"};

  // Tables for the recipe-in-menu queries: the recipe rows, the cross-reference they are joined or
  // filtered through, and the two image tables for each recipe's picture.
  private static final String[] MENU_RECIPE_TABLES = {"image_formats", "images", "recipes_table", "menu_recipes_cross_ref"};

  // The database that every adapter, statement and query in this class is bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseMenuEntity> __insertionAdapterOfDatabaseMenuEntity;

  private final EntityInsertionAdapter<MenuRecipeCrossRef> __insertionAdapterOfMenuRecipeCrossRef;

  private final EntityDeletionOrUpdateAdapter<DatabaseMenuEntity> __deletionAdapterOfDatabaseMenuEntity;

  // Shared statements: each one is compiled from its SQL once and reused by every call of its
  // method, with fresh bindings per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMenuById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecipeFromMenu;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMenuImageId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMenuName;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMenuEntity = new EntityInsertionAdapter<DatabaseMenuEntity>(__db) {
      @Override
      public String createQuery() {
        // menus.id is AUTOINCREMENT: a new menu passes id 0, which reaches SQLite as NULL.
        return "INSERT OR REPLACE INTO `menus` (`id`,`name`,`imageId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMenuEntity value) {
        // A nonzero id hits an existing row, and OR REPLACE then overwrites that menu's name,
        // imageId and updatedAt.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 4 follow the column list name, imageId, updatedAt, and each may be null.
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getImageId());
        bindNullable(stmt, 4, value.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfMenuRecipeCrossRef = new EntityInsertionAdapter<MenuRecipeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: favouriting or viewing a recipe again renews its link instead of failing on
        // the (menuId, recipeId) key.
        return "INSERT OR REPLACE INTO `menu_recipes_cross_ref` (`menuId`,`recipeId`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuRecipeCrossRef value) {
        // Both keys are bound as plain longs, so only updatedAt may be null.
        stmt.bindLong(1, value.getMenuId());
        stmt.bindLong(2, value.getRecipeId());
        bindNullable(stmt, 3, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfDatabaseMenuEntity = new EntityDeletionOrUpdateAdapter<DatabaseMenuEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part, so the entity's other fields are ignored.
        return "DELETE FROM `menus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseMenuEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Removes only the menus row; this statement does not touch menu_recipes_cross_ref.
    this.__preparedStmtOfDeleteMenuById = statement(__db, "DELETE FROM menus WHERE menus.id = ?");
    // Clears every stored menu row; the favourites and recently viewed menus have no row here, and
    // this statement leaves their links alone.
    this.__preparedStmtOfDeleteAll = statement(__db, "DELETE FROM menus");
    this.__preparedStmtOfRemoveRecipeFromMenu = statement(__db, "DELETE FROM menu_recipes_cross_ref WHERE menuId = ? AND recipeId = ?");
    // Placeholder 1 is the new value and placeholder 2 the menu id, matching the order in which
    // the update methods bind them.
    this.__preparedStmtOfUpdateMenuImageId = statement(__db, "UPDATE menus SET imageId = ? WHERE id = ?");
    this.__preparedStmtOfUpdateMenuName = statement(__db, "UPDATE menus SET name = ? WHERE id = ?");
  }

  // Wraps a fixed SQL string in a SharedSQLiteStatement so the constructor can build the five
  // plain statements the same way.
  private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  // Maps each menus row to a DatabaseMenuEntity, then lets withImages pair it with the image found
  // through its imageId and combine the two through DatabaseMenu's constructor.
  private List<DatabaseMenu> __menus(Cursor _cursor) {
    return DaoRelations.withImages(__db, _cursor,
        c -> new DatabaseMenuEntity(DaoRelations.getLong(c, "id"), DaoRelations.getString(c, "name"), DaoRelations.getLong(c, "imageId"), DaoRelations.getDate(c, "updatedAt")),
        DatabaseMenuEntity::getImageId, DatabaseMenu::new);
  }

  @Override
  public Flow<List<DatabaseMenu>> getMenus() {
    // Newest menus first: AUTOINCREMENT ids only grow, so the highest id is the latest insert.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menus ORDER BY id DESC", 0);
    return DaoRelations.flow(__db, _statement, MENU_TABLES, this::__menus);
  }

  @Override
  public Flow<List<DatabaseMenu>> getAllMenus() {
    // Same query, tables and mapping as getMenus.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menus ORDER BY id DESC", 0);
    return DaoRelations.flow(__db, _statement, MENU_TABLES, this::__menus);
  }

  @Override
  public Flow<DatabaseMenu> getMenuById(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM menus WHERE menus.id = ?", 1);
    _statement.bindLong(1, id);
    // The id is the primary key, so at most one row comes back; first reduces the mapped list to
    // its first element.
    return DaoRelations.flow(__db, _statement, MENU_TABLES, DaoRelations.first(this::__menus));
  }

  @Override
  public Object insertAll(final List<DatabaseMenuEntity> menus,
      final Continuation<? super Unit> continuation) {
    // Inserts every entity in one adapter call, in list order, and each entity follows the id rule
    // of the insertion adapter.
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseMenuEntity.insert(menus), continuation);
  }

  @Override
  public Object insertMenu(final DatabaseMenuEntity menu,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfDatabaseMenuEntity.insert(menu), continuation);
  }

  @Override
  public void deleteMenuById(final long id) {
    // Not a suspend function: it returns once DaoRelations.update returns, and unlike delete it
    // takes no continuation.
    DaoRelations.update(__db, __preparedStmtOfDeleteMenuById, _stmt -> _stmt.bindLong(1, id));
  }

  @Override
  public Object delete(final DatabaseMenuEntity entity,
      final Continuation<? super Unit> continuation) {
    // Deletes by the entity's id alone; an id with no row deletes nothing.
    return DaoRelations.write(__db, () -> __deletionAdapterOfDatabaseMenuEntity.handle(entity), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The statement has no arguments, which is why the binder is empty.
    return DaoRelations.update(__db, __preparedStmtOfDeleteAll, _stmt -> { }, continuation);
  }

  @Override
  public Object insertMenuCrossRef(final MenuRecipeCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfMenuRecipeCrossRef.insert(crossRef), continuation);
  }

  @Override
  public void removeRecipeFromMenu(final long menuId, final long recipeId) {
    // Removes at most the one link keyed by this pair; a pair with no link leaves the table
    // unchanged.
    DaoRelations.update(__db, __preparedStmtOfRemoveRecipeFromMenu, _stmt -> {
      _stmt.bindLong(1, menuId);
      _stmt.bindLong(2, recipeId);
    });
  }

  @Override
  public Flow<List<DatabaseRecipeWithImage>> getRecipesByMenuId(final long menuId,
      final String searchQuery) {
    // The search text matches anywhere in the title; an empty text matches every recipe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT recipes_table.* FROM recipes_table INNER JOIN menu_recipes_cross_ref ON recipes_table.id = menu_recipes_cross_ref.recipeId WHERE menu_recipes_cross_ref.menuId = ? AND recipes_table.title LIKE '%' || ? || '%'", 2);
    _statement.bindLong(1, menuId);
    // If searchQuery reaches the SQL as NULL, the concatenated pattern is NULL and no row matches.
    // A % or _ inside the text acts as a LIKE wildcard, and SQLite's LIKE ignores ASCII case.
    bindNullable(_statement, 2, searchQuery);
    return DaoRelations.flow(__db, _statement, MENU_RECIPE_TABLES, _cursor -> DaoRelations.recipesWithImage(__db, _cursor));
  }

  @Override
  public Flow<List<DatabaseRecipeWithImage>> getSuggestedRecipesByMenuId(final long menuId,
      final int limit) {
    // Suggestions for a menu are drawn from the recipes in that menu.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipes_table WHERE id IN (SELECT recipeId FROM menu_recipes_cross_ref WHERE menuId = ?) ORDER BY RANDOM() LIMIT ?", 2);
    _statement.bindLong(1, menuId);
    // RANDOM() reshuffles on every run of the query, so each emission may pick a different set. In
    // SQLite a negative limit means no limit.
    _statement.bindLong(2, limit);
    return DaoRelations.flow(__db, _statement, MENU_RECIPE_TABLES, _cursor -> DaoRelations.recipesWithImage(__db, _cursor));
  }

  @Override
  public Object insertRecipeToMenu(final long menuId, final Recipe recipe,
      final Continuation<? super Unit> continuation) {
    // Runs MenuDao's default body inside one Room transaction and passes this DAO as its receiver,
    // so any DAO calls the body makes go through this class and share that transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MenuDao.DefaultImpls.insertRecipeToMenu(MenuDao_Impl.this, menuId, recipe, __cont), continuation);
  }

  @Override
  public Flow<Boolean> isRecipeInFavorites(final long recipeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM menu_recipes_cross_ref WHERE menuId = ? AND recipeId = ?)", 2);
    _statement.bindLong(1, FAVORITES_MENU_ID);
    _statement.bindLong(2, recipeId);
    // EXISTS yields one row holding 0 or 1, and the moveToFirst guard still gives false if the
    // cursor is empty. Only the cross-reference table is passed, since no other table affects the
    // answer.
    return DaoRelations.flow(__db, _statement, new String[] {"menu_recipes_cross_ref"}, _cursor -> _cursor.moveToFirst() && _cursor.getInt(0) != 0);
  }

  @Override
  public void updateMenuImageId(final long menuId, final Long imageId) {
    DaoRelations.update(__db, __preparedStmtOfUpdateMenuImageId, _stmt -> {
      // A null imageId clears the menu's picture; the binding order matches SET first, then WHERE.
      bindNullable(_stmt, 1, imageId);
      _stmt.bindLong(2, menuId);
    });
  }

  @Override
  public void updateMenuName(final String name, final long id) {
    DaoRelations.update(__db, __preparedStmtOfUpdateMenuName, _stmt -> {
      // A null name stores NULL in the name column; the id is bound second to match the WHERE
      // clause.
      bindNullable(_stmt, 1, name);
      _stmt.bindLong(2, id);
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters to Room.
    return Collections.emptyList();
  }
}
