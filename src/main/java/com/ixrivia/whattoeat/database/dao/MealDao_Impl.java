/*
 * A meal is a meals row keyed by its date, stored as epoch milliseconds. A recipe is linked to a
 * meal through a cross-ref row that holds mealDate and recipeId. All three read flows map their
 * rows through __meals. It loads the recipes of every returned date in one linked fetch, then
 * loads their images. The flows rerun whenever a table in MEAL_TABLES changes. Writes run in their
 * own transactions through DaoRelations.write or update. insertMeal, insertMeals, removeRecipe and
 * updateMealRecipeDate forward to the default bodies in MealDao.
 */
package com.ixrivia.whattoeat.database.dao;

import static com.ixrivia.whattoeat.database.dao.DaoRelations.bindNullable;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrivia.whattoeat.model.database.DatabaseMeal;
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage;
import com.ixrivia.whattoeat.model.database.MealEntity;
import com.ixrivia.whattoeat.model.database.MealRecipeCrossRef;
import com.ixrivia.whattoeat.model.ui.Meal;
import com.ixrivia.whattoeat.model.ui.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MealDao on Room. A meal is the meals row of one date (stored as its timestamp); its
 * recipes are linked through meal_recipes_cross_ref by mealDate and read with their images.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MealDao_Impl implements MealDao {
  // Includes the tables reached only through the recipe and image fetches. Leaving one out would
  // stop the meal flows from updating when that table changes.
  private static final String[] MEAL_TABLES = {"image_formats", "images", "meal_recipes_cross_ref", "recipes_table", "meals"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MealEntity> __insertionAdapterOfMealEntity;

  private final EntityInsertionAdapter<MealEntity> __insertionAdapterOfMealEntity_1;

  private final EntityInsertionAdapter<MealRecipeCrossRef> __insertionAdapterOfMealRecipeCrossRef;

  private final EntityDeletionOrUpdateAdapter<MealEntity> __deletionAdapterOfMealEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMealRecipe;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllRecipesFromMeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecipeDate;

  public MealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by insertItem and insertAll: a row that clashes on its key replaces the stored one, so
    // the name of an existing meal is overwritten.
    this.__insertionAdapterOfMealEntity = mealAdapter(__db, "INSERT OR REPLACE");
    // insertMealEntity keeps a meal row that already exists for the date.
    this.__insertionAdapterOfMealEntity_1 = mealAdapter(__db, "INSERT OR IGNORE");
    this.__insertionAdapterOfMealRecipeCrossRef = new EntityInsertionAdapter<MealRecipeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // A link that clashes on its key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `meal_recipes_cross_ref` (`mealDate`,`recipeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealRecipeCrossRef value) {
        // Goes through the Date converter as milliseconds and must equal meals.date exactly to
        // show up under that meal. For example, a Date one second after the meal's midnight
        // timestamp links to a different key.
        bindNullable(stmt, 1, value.getMealDate());
        stmt.bindLong(2, value.getRecipeId());
      }
    };
    this.__deletionAdapterOfMealEntity = new EntityDeletionOrUpdateAdapter<MealEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes from meals only; this statement leaves the meal's cross-ref links in place.
        return "DELETE FROM `meals` WHERE `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealEntity value) {
        bindNullable(stmt, 1, value.getDate());
      }
    };
    this.__preparedStmtOfDeleteMealRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM meal_recipes_cross_ref WHERE meal_recipes_cross_ref.mealDate = ? AND meal_recipes_cross_ref.recipeId = ?";
      }
    };
    this.__preparedStmtOfRemoveAllRecipesFromMeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM meal_recipes_cross_ref WHERE meal_recipes_cross_ref.mealDate = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties only the cross-ref table, so meal rows stay and each reads back with an empty
        // recipe list.
        return "DELETE FROM meal_recipes_cross_ref";
      }
    };
    this.__preparedStmtOfUpdateRecipeDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the recipe is already planned on newDate, that link is kept and the
        // moved one merges into it, instead of the move failing on the key.
        return "UPDATE OR REPLACE meal_recipes_cross_ref SET mealDate = ? WHERE mealDate = ? AND recipeId = ?";
      }
    };
  }

  // The two meal adapters differ only in the conflict clause placed before INTO.
  private static EntityInsertionAdapter<MealEntity> mealAdapter(RoomDatabase db, String insert) {
    return new EntityInsertionAdapter<MealEntity>(db) {
      @Override
      public String createQuery() {
        return insert + " INTO `meals` (`date`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealEntity value) {
        bindNullable(stmt, 1, value.getDate());
        bindNullable(stmt, 2, value.getName());
      }
    };
  }

  // Reads the meal rows and loads each date's recipes, with their images, in one fetch.
  private List<DatabaseMeal> __meals(Cursor _cursor) {
    // Every meal row must carry a date, because a null date makes the getTime calls below throw.
    final List<MealEntity> _meals = DaoRelations.readAll(_cursor, c -> new MealEntity(DaoRelations.getDate(c, "date"), DaoRelations.getString(c, "name")));
    final LongSparseArray<ArrayList<DatabaseRecipeWithImage>> _recipes = new LongSparseArray<ArrayList<DatabaseRecipeWithImage>>();
    for (MealEntity _meal : _meals) {
      // The date in milliseconds is the key that fetchLinkedRecipes fills. Two meals with the same
      // date would share one list, since the second put replaces the first.
      _recipes.put(_meal.getDate().getTime(), new ArrayList<DatabaseRecipeWithImage>());
    }
    // The join returns mealDate as _key, which fetchLinkedRecipes uses to put each recipe into its
    // date's list. A recipe linked to two dates appears in both lists.
    DaoRelations.fetchLinkedRecipes(__db, "SELECT recipes_table.*, _junction.mealDate AS _key FROM meal_recipes_cross_ref AS _junction INNER JOIN recipes_table ON _junction.recipeId = recipes_table.id WHERE _junction.mealDate IN (", _recipes);
    final List<DatabaseMeal> _result = new ArrayList<DatabaseMeal>(_meals.size());
    for (MealEntity _meal : _meals) {
      // Each key was seeded above, so every meal gets a non-null list, which is empty when the
      // date has no links.
      _result.add(new DatabaseMeal(_meal, _recipes.get(_meal.getDate().getTime())));
    }
    return _result;
  }

  @Override
  public Flow<List<DatabaseMeal>> getMeals() {
    // Newest date first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM meals ORDER BY date DESC", 0);
    return DaoRelations.flow(__db, _statement, MEAL_TABLES, this::__meals);
  }

  @Override
  public Flow<DatabaseMeal> getMealByDate(final Date date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM meals WHERE date = ? LIMIT 1", 1);
    bindNullable(_statement, 1, date);
    // Emits null while no meal is stored for the date.
    return DaoRelations.flow(__db, _statement, MEAL_TABLES, DaoRelations.first(this::__meals));
  }

  @Override
  public Flow<List<DatabaseMeal>> getMealsForWeak(final Date startDate, final Date endDate) {
    // BETWEEN includes both ends. With endDate at Sunday midnight, a meal stored later on Sunday
    // falls outside the range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM meals WHERE meals.date BETWEEN ? AND ?", 2);
    bindNullable(_statement, 1, startDate);
    bindNullable(_statement, 2, endDate);
    return DaoRelations.flow(__db, _statement, MEAL_TABLES, this::__meals);
  }

  @Override
  public Object insertItem(final MealEntity item, final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfMealEntity.insert(item), continuation);
  }

  @Override
  public Object insertMeal(final Date date, final Recipe recipe,
      final Continuation<? super Unit> continuation) {
    return MealDao.DefaultImpls.insertMeal(MealDao_Impl.this, date, recipe, continuation);
  }

  @Override
  public Object insertMeals(final List<Meal> items, final Continuation<? super Unit> continuation) {
    return MealDao.DefaultImpls.insertMeals(MealDao_Impl.this, items, continuation);
  }

  @Override
  public Object insertAll(final List<MealEntity> items,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfMealEntity.insert(items), continuation);
  }

  @Override
  public Object insertMealEntity(final MealEntity item,
      final Continuation<? super Unit> continuation) {
    // A conflict is ignored, so calling this for a date that already has a meal leaves that row's
    // name unchanged.
    return DaoRelations.write(__db, () -> __insertionAdapterOfMealEntity_1.insert(item), continuation);
  }

  @Override
  public Object insertRecipeCrossRef(final MealRecipeCrossRef crossRef,
      final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __insertionAdapterOfMealRecipeCrossRef.insert(crossRef), continuation);
  }

  @Override
  public Object insertRecipeCrossRefs(final List<MealRecipeCrossRef> recipeCrossRef,
      final Continuation<? super Unit> continuation) {
    // One transaction covers the whole list, so a failure on any link rolls back every link in it.
    return DaoRelations.write(__db, () -> __insertionAdapterOfMealRecipeCrossRef.insert(recipeCrossRef), continuation);
  }

  @Override
  public Object delete(final MealEntity item, final Continuation<? super Unit> continuation) {
    return DaoRelations.write(__db, () -> __deletionAdapterOfMealEntity.handle(item), continuation);
  }

  @Override
  public Object deleteMealRecipe(final Date date, final long recipeId,
      final Continuation<? super Unit> continuation) {
    // Removes a single recipe from a single date; the meal row stays even after its last recipe is
    // gone.
    return DaoRelations.update(__db, __preparedStmtOfDeleteMealRecipe, _stmt -> {
      bindNullable(_stmt, 1, date);
      _stmt.bindLong(2, recipeId);
    }, continuation);
  }

  @Override
  public Object removeAllRecipesFromMeal(final Date date,
      final Continuation<? super Unit> continuation) {
    // Clears every link for the date but keeps the meals row.
    return DaoRelations.update(__db, __preparedStmtOfRemoveAllRecipesFromMeal, _stmt -> bindNullable(_stmt, 1, date), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return DaoRelations.update(__db, __preparedStmtOfDeleteAll, _stmt -> { }, continuation);
  }

  @Override
  public Object removeRecipe(final Date date, final Recipe recipe,
      final Continuation<? super Unit> continuation) {
    // Passes this DAO as the receiver of the body in MealDao's default implementation.
    return MealDao.DefaultImpls.removeRecipe(MealDao_Impl.this, date, recipe, continuation);
  }

  @Override
  public Object updateRecipeDate(final Date oldDate, final Date newDate, final long recipeId,
      final Continuation<? super Unit> continuation) {
    // Binding follows the query's placeholder order: newDate fills SET, while oldDate and recipeId
    // fill WHERE. Swapping the two dates would move the link the wrong way.
    return DaoRelations.update(__db, __preparedStmtOfUpdateRecipeDate, _stmt -> {
      bindNullable(_stmt, 1, newDate);
      bindNullable(_stmt, 2, oldDate);
      _stmt.bindLong(3, recipeId);
    }, continuation);
  }

  @Override
  public Object updateMealRecipeDate(final Date oldDate, final Date newDate, final Recipe recipe,
      final Continuation<? super Unit> continuation) {
    return MealDao.DefaultImpls.updateMealRecipeDate(MealDao_Impl.this, oldDate, newDate, recipe, continuation);
  }

  // Returns an empty list because this DAO needs no converter classes of its own.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
