/*
 * Tests the weekly meal planner: recipes planned per day, moving between weeks, adding a recipe
 * from the grid, changing a meal's date, and deleting. Meals are written straight into Room
 * through the recipe and meal DAOs. They are then read back through the nested lists, with one row
 * per weekday and an inner recipe list in each. Results are checked on screen and in the meals
 * stored for the current week, which is computed once when the test class is created.
 */
package com.ixrivia.whattoeat.ui.meal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.utils.getCurrentWeakDates
import com.ixrivia.whattoeat.utils.getNextWeakDates
import com.ixrivia.whattoeat.utils.getPreviousWeakDates
import com.ixrivia.whattoeat.utils.getWeakText
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My meals (jobs 16-18), driven from MainActivity as a user does. */
class MealsTest : AppTest() {
    /**
     * The seven dates of the current week, indexed 0 to 6 like the rows of the meals list.
     */
    private val week = getCurrentWeakDates()

    @Test
    fun weekPlan_showsPlannedRecipes_andMovesWeekByWeek() {
        launch()
        // Recipe 901 goes on the first day of this week and 902 on the third day of next week, so
        // each of the two weeks shows one planned recipe.
        plan(week[0] to 901L, getNextWeakDates(week[0])[2] to 902L)
        openFromDrawer(R.id.nav_meal)
        val rows = view<RecyclerView>(R.id.meals_rv)
        waitUntil { recipesOf(rows, 0) == listOf("Planned 901") }
        assertEquals(getWeakText(week), weekLabel())
        // Rows 1 to 6 of this week have nothing planned.
        assertEquals((1..6).map { emptyList<String>() }, (1..6).map { recipesOf(rows, it) })

        view<View>(R.id.next_week_btn).performClick()
        waitUntil { recipesOf(rows, 2) == listOf("Planned 902") }
        assertEquals(getWeakText(getNextWeakDates(week[0])), weekLabel())
        assertEquals(emptyList<String>(), recipesOf(rows, 0))

        view<View>(R.id.previous_week_btn).performClick()
        // Two clicks back from next week reach the previous week, where nothing is planned.
        view<View>(R.id.previous_week_btn).performClick()
        waitUntil { weekLabel() == getWeakText(getPreviousWeakDates(week[0])) }
        assertEquals((0..6).map { emptyList<String>() }, (0..6).map { recipesOf(rows, it) })

        view<View>(R.id.next_week_btn).performClick()
        waitUntil { recipesOf(rows, 0) == listOf("Planned 901") }
        // Tapping the planned recipe opens its details.
        clickItem(innerList(rows, 0), 0)
        waitUntil { navController.currentDestination?.id == R.id.detailsFragment }
    }

    @Test
    fun recipePickedFromTheGrid_landsOnThatDay() {
        launch()
        openFromDrawer(R.id.nav_meal)
        val rows = view<RecyclerView>(R.id.meals_rv)
        waitUntil { rows.adapter?.itemCount == 7 }
        holder(rows, 3)
        clickItem(rows, 3, R.id.recipe_more_btn)
        // Entry 0 of the day's ⋮ menu leads to the add-recipes grid.
        clickPowerMenuItem(0)
        waitUntil { navController.currentDestination?.id == R.id.addRecipesFragment }

        val grid = view<RecyclerView>(R.id.add_recipes_rv)
        // The first text of grid item 1 is taken as its title.
        val picked = texts(holder(grid, 1)).first()
        clickItem(grid, 1)
        waitUntil { navController.currentDestination?.id == R.id.nav_meal }
        val newRows = view<RecyclerView>(R.id.meals_rv)
        waitUntil { recipesOf(newRows, 3) == listOf(picked) }
        // Only day 3's stored entry is compared, picked by its date key.
        assertEquals(listOf(listOf(picked)), stored().filterKeys { it == week[3] }.values.toList())
    }

    @Test
    fun dayCleared_recipeMovedToAnotherDate_andOneRemoved() {
        launch()
        // Day 1 gets two recipes, 902 then 903.
        plan(week[0] to 901L, week[1] to 902L, week[1] to 903L)
        openFromDrawer(R.id.nav_meal)
        val rows = view<RecyclerView>(R.id.meals_rv)
        waitUntil { recipesOf(rows, 1).size == 2 }

        // Recipe 903 (second on day 1): ⋮ > delete.
        clickItem(innerList(rows, 1), 1, R.id.recipe_more_btn)
        // Entry 1 of a recipe's ⋮ menu deletes it from the day.
        clickPowerMenuItem(1)
        waitUntil { recipesOf(rows, 1) == listOf("Planned 902") }

        // Recipe 902: ⋮ > change date, picked on the date picker as day 4 of the week.
        clickItem(innerList(rows, 1), 0, R.id.recipe_more_btn)
        // Entry 0 of a recipe's ⋮ menu opens the date picker.
        clickPowerMenuItem(0)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val target = Calendar.getInstance().apply { time = week[4] }
        // Calendar's MONTH is zero-based, the same as DatePickerDialog.updateDate expects, so the
        // value passes through unchanged.
        picker.updateDate(target[Calendar.YEAR], target[Calendar.MONTH], target[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { recipesOf(rows, 4) == listOf("Planned 902") }

        // Day 0: ⋮ > remove all recipes.
        holder(rows, 0)
        clickItem(rows, 0, R.id.recipe_more_btn)
        // Entry 2 of the day's ⋮ menu clears all of its recipes.
        clickPowerMenuItem(2)
        waitUntil { recipesOf(rows, 0).isEmpty() }
        // Cleared days keep their stored entry with an empty list, so days 0 and 1 remain as keys.
        assertEquals(
            mapOf(week[0] to emptyList(), week[1] to emptyList(), week[4] to listOf("Planned 902")),
            stored()
        )
        // An emptied day shows the add-recipes prompt again.
        assertEquals(View.VISIBLE, holder(rows, 0).findViewById<View>(R.id.add_recipes_tv)!!.visibility)
    }

    /** Stores recipes [ids] planned on the given days, as the app stores a planned meal. */
    private fun plan(vararg meals: Pair<Date, Long>) = runBlocking {
        db.recipeDao().insertRecipes(meals.map { (_, id) ->
            DatabaseRecipe(id, "Planned $id", null, null, null, null, null, null, null, cuisineId = null, imageId = null)
        })
        val recipes = db.recipeDao().getRecipes().first().associateBy { it.recipe.id }
        meals.forEach { (date, id) -> db.mealDao().insertMeal(date, recipes.getValue(id).mapToRecipe()) }
    }

    /** Planned recipe titles by date, as stored for this week. */
    private fun stored() = runBlocking {
        // The range runs from the first to the last day of this week.
        db.mealDao().getMealsForWeak(week.first(), week.last()).first()
            .associate { it.meal.date to it.recipes.orEmpty().map { r -> r.recipe.title } }
    }

    /**
     * Assumes the week label is the second child of the row that holds the previous-week button.
     */
    private fun weekLabel() =
        ((view<View>(R.id.previous_week_btn).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    private fun innerList(rows: RecyclerView, day: Int) =
        holder(rows, day).findViewById<RecyclerView>(R.id.meal_recipes_rv)!!

    /** Titles the day's row shows (none while its recipe list is hidden). */
    private fun recipesOf(rows: RecyclerView, day: Int): List<String> {
        // Returns the marker list "?" while fewer than seven rows exist, so waits that compare
        // against real titles keep waiting.
        if ((rows.adapter?.itemCount ?: 0) < 7) return listOf("?")
        val inner = innerList(rows, day)
        // A hidden inner list means nothing is planned that day.
        if (inner.visibility != View.VISIBLE) return emptyList()
        return (0 until inner.adapter!!.itemCount).map { texts(holder(inner, it)).first() }
    }

    /** Taps [position] on the PowerMenu popup just opened. */
    private fun clickPowerMenuItem(position: Int) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = findList(popup.contentView)!!
        // Passing the child view, the position and the item id runs the popup's item listener as a
        // tap would.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        waitUntil { true }
    }

    /**
     * Searches depth first for the first ListView under the popup content, and returns null if
     * there is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
