/*
 * Manages planned meals keyed by date: meals_table holds one row per date, and
 * meals_recipes_cross_ref links those dates to recipe ids. The helper methods build both entities
 * from UI Meal and Recipe objects and write the meal row before its links. Reads return Flows that
 * re-emit when the tables change.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrivia.whattoeat.model.database.DatabaseMeal
import com.ixrivia.whattoeat.model.database.MealEntity
import com.ixrivia.whattoeat.model.database.MealRecipeCrossRef
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface MealDao {
    @Transaction
    @Query("SELECT * FROM meals_table ORDER BY mealDate DESC")
    fun getMeals(): Flow<List<DatabaseMeal>>

    /**
     * Matches only rows whose stored mealDate equals the converted date exactly.
     */
    @Query("SELECT * FROM meals_table WHERE mealDate = :date LIMIT 1")
    fun getMealByDate(date: Date): Flow<DatabaseMeal>

    /**
     * BETWEEN includes both ends, so start and end dates one week apart also return meals on both
     * boundary dates.
     */
    @Transaction
    @Query("SELECT * FROM meals_table WHERE meals_table.mealDate BETWEEN :startDate AND :endDate")
    fun getMealsForWeak(startDate: Date, endDate: Date): Flow<List<DatabaseMeal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: MealEntity)

    /**
     * The meal row is replaced with the recipe title as its name, so adding a second recipe to the
     * same date renames the meal to that recipe.
     */
    suspend fun insertMeal(date: Date, recipe: Recipe) {
        val meal = MealEntity(date = date, name = recipe.title)
        val crossRef = MealRecipeCrossRef(mealDate = date, recipeId = recipe.id)
        insertItem(meal)
        insertRecipeCrossRef(crossRef)
    }

    suspend fun insertMeals(items: List<Meal>) {
        val mealEntities = items.map { meal ->
            MealEntity(date = meal.date, name = meal.dayName)
        }
        // A meal whose recipes list is null adds no links but still gets its meal row.
        val mealRecipeCrossRefs = items.flatMap { meal ->
            meal.recipes?.map { recipe ->
                MealRecipeCrossRef(mealDate = meal.date, recipeId = recipe.id)
            } ?: emptyList()
        }
        insertAll(mealEntities)
        insertRecipeCrossRefs(mealRecipeCrossRefs)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<MealEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMealEntity(item: MealEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeCrossRef(crossRef: MealRecipeCrossRef)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeCrossRefs(recipeCrossRef: List<MealRecipeCrossRef>)

    @Delete
    suspend fun delete(item: MealEntity)

    @Query("DELETE FROM meals_recipes_cross_ref WHERE meals_recipes_cross_ref.mealDate = :date AND meals_recipes_cross_ref.recipeId = :recipeId")
    suspend fun deleteMealRecipe(date: Date, recipeId: Long)

    @Query("DELETE FROM meals_recipes_cross_ref WHERE meals_recipes_cross_ref.mealDate = :date")
    suspend fun removeAllRecipesFromMeal(date: Date)

    /**
     * Clears only the recipe links; meal rows remain in meals_table.
     */
    @Query("DELETE FROM meals_recipes_cross_ref")
    suspend fun deleteAll()

    suspend fun removeRecipe(date: Date, recipe: Recipe) {
        deleteMealRecipe(date = date, recipeId = recipe.id)
    }

    @Query("UPDATE meals_recipes_cross_ref SET mealDate = :newDate WHERE mealDate = :oldDate AND recipeId = :recipeId")
    suspend fun updateRecipeDate(oldDate: Date, newDate: Date, recipeId: Long)

    /**
     * Moves the link first, then inserts a meal row for newDate with IGNORE, so an existing meal
     * on that date keeps its name. The meal row for oldDate stays even if it has no recipes left.
     */
    suspend fun updateMealRecipeDate(oldDate: Date, newDate: Date, recipe: Recipe) {
        updateRecipeDate(oldDate = oldDate, newDate = newDate, recipeId = recipe.id)
        val newMealEntity = MealEntity(date = newDate, name = recipe.title)
        insertMealEntity(newMealEntity)
    }
}
