/*
 * Drives the recipes grid, its filters screen, the explore lists, recipe details, card menus and
 * banners through MainActivity, checking what each screen shows and what lands in the Room
 * database behind db. Every test launches the activity first. It reaches a screen by clicking a
 * navigation item or tile, then waits on navController's current destination before it reads any
 * views, since what they show arrives later. List contents are read from adapter snapshots or
 * current lists rather than from bound views. The private helpers cover the steps the tests share:
 * opening the grid or one recipe's details, picking a sort order or a card menu item, and setting
 * the remote config ad flags.
 */
package com.ixrivia.whattoeat.ui.recipes

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.CuisineChipAdapter
import com.ixrivia.whattoeat.adapters.ExploreAdapter
import com.ixrivia.whattoeat.adapters.RecipeIngredientCategoryAdapter
import com.ixrivia.whattoeat.adapters.RecipePagingAdapter
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.ixrivia.whattoeat.ui.explore.explore_recipes.ExploreRecipesViewModel
import com.ixrivia.whattoeat.utils.getCalendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RecipeScreensTest : AppTest() {

    /**
     * snapshot().items holds only the pages loaded so far and leaves out placeholders, so a long
     * list shows just its loaded part.
     */
    private fun titles(list: RecyclerView) =
        (list.adapter as RecipePagingAdapter).snapshot().items.map { it.title }

    /** Waits for the list to show [expected], or to begin with it when [all] is false. */
    private fun waitForTitles(list: RecyclerView, expected: List<String>, all: Boolean = true) {
        // With all = false only the first expected.size titles are compared, so a grid that pages
        // in more recipes still matches its expected start; two expected titles against a
        // ten-title list compare only the first two.
        val shown = { titles(list).let { if (all) it else it.take(expected.size) } }
        // Anything thrown while waiting is swallowed, so the assertEquals that follows is what
        // fails, showing both title lists.
        runCatching { waitUntil { shown() == expected } }
        assertEquals(expected, shown())
    }

    /**
     * Compares only the destination id; a null current destination never matches.
     */
    private fun waitFor(destination: Int) = waitUntil { navController.currentDestination?.id == destination }

    /**
     * Taps the bottom nav's recipes item, then waits for the destination and for the first two
     * recipes at the head of the grid, so callers get a list that already holds data.
     */
    private fun openRecipes(): RecyclerView {
        activity.findViewById<View>(R.id.nav_recipes)!!.performClick()
        waitFor(R.id.nav_recipes)
        val list = view<RecyclerView>(R.id.recipe_rv)
        waitForTitles(list, listOf("Spaghetti Pomodoro", "Margherita Pizza"), all = false)
        return list
    }

    private fun openDrawerItem(id: Int) {
        // Fires the drawer menu's action for id without opening the drawer. Favourites and
        // recently viewed both land on menuRecipeFragment, which is why the wait uses that
        // destination and not id.
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)
        waitFor(R.id.menuRecipeFragment)
    }

    /** Opens Chicken Tacos (id 6, the sixth card) from the recipes grid and waits for its details. */
    private fun openDetails() {
        launch()
        clickItem(openRecipes(), 5)
        waitFor(R.id.detailsFragment)
        // Waiting on the title as well as the destination makes sure the details are bound to this
        // recipe before the tests read other fields.
        waitUntil { view<TextView>(R.id.title_tv).text == "Chicken Tacos" }
    }

    @Test
    fun recipesGrid_listsApiRecipesAndSearchNarrowsThem() {
        launch()
        val list = openRecipes()
        // With submit false only the query text changes, so the grid narrowing here shows that the
        // list follows the text as typed.
        view<SearchView>(R.id.search_view).setQuery("chicken", false)
        waitForTitles(
            list, listOf(
                "Chicken Risotto", "Chicken Tacos", "Chicken Tortilla Soup", "Butter Chicken",
                "Molokhia with Chicken", "Chicken Teriyaki"
            )
        )
    }

    /**
     * Waits until the chip list's adapter holds count items, 6 cuisines or 7 categories counting
     * the leading "All" entry, before callers click or read it.
     */
    private fun chips(id: Int, count: Int): RecyclerView =
        view<RecyclerView>(id).also { list -> waitUntil { list.adapter!!.itemCount == count } }

    /**
     * Names of the checked cuisine chips, read from the adapter's current list rather than from
     * the chip views.
     */
    private fun checkedCuisines() =
        (chips(R.id.cuisine_chip_group, 6).adapter as CuisineChipAdapter).currentList.filter { it.isChecked }.map { it.name }

    private fun pickSortOrder(position: Int) {
        view<AutoCompleteTextView>(R.id.order_spinner).showDropDown()
        // Robolectric records the latest ListPopupWindow shown; showDropDown just opened the
        // spinner's, so its list view is the drop-down.
        val dropDown: ListView = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // performItemClick takes a row view, so one is built from the adapter for that position
        // instead of relying on a laid-out child.
        dropDown.performItemClick(dropDown.adapter.getView(position, null, dropDown), position, 0)
    }

    @Test
    fun filters_reachTheListThatOpenedThemAndClearResetsThem() {
        launch()
        val list = openRecipes()
        view<View>(R.id.filter_btn).performClick()
        waitFor(R.id.recipeFiltersFragment)
        // The list's view is gone, and it lets go of the adapter that outlives it.
        waitUntil(5_000) { list.adapter == null }
        // Egyptian (index 4 after "All") and Breakfast (index 1), sorted by descending score.
        clickItem(chips(R.id.cuisine_chip_group, 6), 4)
        clickItem(chips(R.id.categories_chip_group, 7), 1)
        // Position 1 of the sort drop-down, whose label is checked again after the round trip.
        pickSortOrder(1)
        view<View>(R.id.confirm_button).performClick()
        // Confirm returns to the grid, which must now show only the recipes that pass the cuisine
        // and category, in the chosen order: two of them.
        waitFor(R.id.nav_recipes)
        waitForTitles(view(R.id.recipe_rv), listOf("Shakshuka", "Ful Medames"))

        // The filters screen opens on the list's filters; clear drops them all.
        view<View>(R.id.filter_btn).performClick()
        waitFor(R.id.recipeFiltersFragment)
        assertEquals("ترتيب تنازلي", view<AutoCompleteTextView>(R.id.order_spinner).text.toString())
        assertEquals(listOf("Egyptian"), checkedCuisines())
        // Clear both resets the filters and navigates back, so the grid shows its unfiltered head
        // again.
        view<View>(R.id.clear_button).performClick()
        waitFor(R.id.nav_recipes)
        waitForTitles(view(R.id.recipe_rv), listOf("Spaghetti Pomodoro", "Margherita Pizza"), all = false)

        // From the add-recipes screen the filters go to that screen's own list.
        openDrawerItem(R.id.nav_favorites)
        // The add-recipes screen is reached from the favourites screen through its add button.
        view<View>(R.id.add_recipe_btn).performClick()
        waitFor(R.id.addRecipesFragment)
        view<View>(R.id.filter_btn).performClick()
        waitFor(R.id.recipeFiltersFragment)
        // The filters open on this screen's own state, with only the first chip checked.
        assertEquals(listOf("الكل"), checkedCuisines())
        // Index 6 is the last of the seven category chips; the expected list is the add-recipes
        // list narrowed to it.
        clickItem(chips(R.id.categories_chip_group, 7), 6)
        view<View>(R.id.confirm_button).performClick()
        waitFor(R.id.addRecipesFragment)
        waitForTitles(
            view(R.id.add_recipes_rv),
            listOf("Minestrone", "Chicken Tortilla Soup", "Dal Tadka", "Molokhia with Chicken", "Miso Soup")
        )
    }

    private fun exploreRows(): RecyclerView {
        // Clicks the explore item only when not already there, so calls made while on explore
        // neither click nor wait for navigation.
        if (navController.currentDestination?.id != R.id.nav_explore) {
            activity.findViewById<View>(R.id.nav_explore)!!.performClick()
            waitFor(R.id.nav_explore)
        }
        // The rows count as ready once the paged row list contains the "Chicken dinners" section,
        // the row the tests use as their anchor.
        return view<RecyclerView>(R.id.explore_rv).also { rows ->
            waitUntil { (rows.adapter as ExploreAdapter).snapshot().items.any { it.name == "Chicken dinners" } }
        }
    }

    /** Taps the tile at [position] of the explore row of [type] (cuisines or categories). */
    private fun openTile(type: ExploreType, position: Int) {
        val rows = exploreRows()
        // Finds the first row of the given type, then clicks the tile inside that row's own nested
        // recipe list.
        val row = (rows.adapter as ExploreAdapter).snapshot().items.indexOfFirst { it.type == type }
        clickItem(holder(rows, row).findViewById<RecyclerView>(R.id.explore_recipes_rv)!!, position)
        waitFor(R.id.exploreRecipesFragment)
    }

    @Test
    fun exploreSectionCuisineAndCategory_eachListOnlyTheirRecipes() {
        launch()
        val rows = exploreRows()
        val section = (rows.adapter as ExploreAdapter).snapshot().items.indexOfFirst { it.name == "Chicken dinners" }
        // The section row's more button opens its full list in exploreRecipesFragment.
        clickItem(rows, section, R.id.more_btn)
        waitFor(R.id.exploreRecipesFragment)
        val list = view<RecyclerView>(R.id.recipe_rv)
        waitForTitles(
            list, listOf(
                "Chicken Risotto", "Chicken Tacos", "Butter Chicken", "Molokhia with Chicken",
                "Chicken Teriyaki", "Chicken Tortilla Soup"
            )
        )
        // The search applies to the opened section list, leaving two of its six recipes.
        view<SearchView>(R.id.search_view).setQuery("soup", false)
        waitForTitles(list, listOf("Molokhia with Chicken", "Chicken Tortilla Soup"))

        // The next lists start without that search.
        openTile(ExploreType.CUISINE, 4)
        waitForTitles(
            view(R.id.recipe_rv),
            listOf("Chicken Teriyaki", "Miso Soup", "Japanese Potato Salad", "Egg Fried Rice")
        )
        // Another cuisine for the shared list, as the next screen's arguments set it: its own
        // recipes, not the last one's.
        ViewModelProvider(activity)[ExploreRecipesViewModel::class.java].setCurrentSelectedCuisine(4L)
        waitForTitles(view(R.id.recipe_rv), listOf("Koshari", "Ful Medames", "Shakshuka", "Molokhia with Chicken", "Om Ali", "Fattoush"))
        // Category tile 4 shows only that category's three recipes, without the cuisine set just
        // before.
        openTile(ExploreType.CATEGORY, 4)
        waitForTitles(view(R.id.recipe_rv), listOf("Fattoush", "Japanese Potato Salad", "Caprese Salad"))
    }

    @Test
    fun details_showTheRecipeAndRecordItAsRecentlyViewed() {
        openDetails()
        // Texts are trimmed before comparing, so surrounding whitespace in the views does not
        // count.
        fun text(id: Int) = view<TextView>(id).text.toString()
        assertEquals(
            listOf("15 دقيقة", "4 أفراد", "540 سعرة حرارية", "Spiced chicken in corn tortillas."),
            listOf(R.id.prep_time_tv, R.id.serving_tv, R.id.calories_tv, R.id.description_tv).map { text(it).trim() }
        )
        // Compared as a set, so only which categories and cuisine are shown is checked, not the
        // chip order.
        assertEquals(
            setOf("Lunch", "Dinner", "Mexican"),
            view<ChipGroup>(R.id.category_chip_group).children.map { (it as Chip).text.toString() }.toSet()
        )
        val groups = view<RecyclerView>(R.id.ingredients_rv)
        // The ingredient groups are awaited before their names and sizes are read.
        waitUntil { groups.adapter!!.itemCount == 2 }
        assertEquals(
            listOf("Filling" to 3, "Salsa" to 2),
            (groups.adapter as RecipeIngredientCategoryAdapter).currentList.map { it.name to it.recipeIngredients!!.size }
        )
        assertEquals(3, view<RecyclerView>(R.id.instructions_rv).adapter!!.itemCount)

        // Opening the details was enough to record the recipe: the recently viewed list holds
        // exactly Chicken Tacos.
        openDrawerItem(R.id.nav_recently_viewed)
        val recent = view<RecyclerView>(R.id.menu_recipes_rv)
        waitUntil { (recent.adapter as ListAdapter<*, *>).currentList.map { (it as Recipe).title } == listOf("Chicken Tacos") }
    }

    @Test
    fun details_favouriteTogglesTheRecipeInAndOutOfFavourites() {
        openDetails()
        // Reads the first value of the favourites flow for recipe 6, Chicken Tacos, blocking the
        // test thread.
        fun isFavourite() = runBlocking { db.menuDao().isRecipeInFavorites(6).first() }
        assertFalse(isFavourite())
        // Each click flips the state, so two clicks bring it back to not favourite.
        view<View>(R.id.action_favorite).performClick()
        waitUntil { isFavourite() }
        view<View>(R.id.action_favorite).performClick()
        waitUntil { !isFavourite() }
    }

    @Test
    fun details_ingredientCheckAddsItToTheCartAndRemovesIt() {
        openDetails()
        val groups = view<RecyclerView>(R.id.ingredients_rv)
        // The first ingredient group's nested list, taken from its bound view holder.
        val firstGroup = holder(groups, 0).findViewById<RecyclerView>(R.id.ingredient_recycler_view)!!
        // Ids of the cart entries, read once from the cart DAO's flow.
        fun cart() = runBlocking { db.cartDao().getAll().first().map { it.cartItemEntity.id } }
        clickItem(firstGroup, 0, R.id.add_ingredient_btn)
        // The first ingredient of the first group becomes cart item 4; the same button removes it
        // again, leaving the cart empty.
        waitUntil { cart() == listOf(4L) }
        clickItem(firstGroup, 0, R.id.add_ingredient_btn)
        waitUntil { cart().isEmpty() }
    }

    /** Picks [item] of the ⋮ menu of the recipe card at [position]. */
    private fun pickCardMenuItem(list: RecyclerView, position: Int, item: Int) {
        clickItem(list, position, R.id.recipe_more_btn)
        // The card menu is a PowerMenu popup; its list is found by that library's id inside the
        // latest popup window Robolectric recorded.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<ListView>(com.skydoves.powermenu.R.id.power_menu_listView)!!
        menu.performItemClick(menu.adapter.getView(item, null, menu), item, 0)
    }

    @Test
    fun recipeCardMenu_addsTheRecipeToTodaysMealsOrFavourites() {
        launch()
        val list = openRecipes()
        // Item 0 of the second card's menu adds recipe 2 to the meal stored under getCalendar()'s
        // date.
        pickCardMenuItem(list, 1, 0)
        waitUntil {
            runBlocking { db.mealDao().getMealByDate(getCalendar().time).first() }
                ?.recipes?.map { it.recipe.id } == listOf(2L)
        }
        // Item 1 of the third card's menu adds recipe 3 to favourites.
        pickCardMenuItem(list, 2, 1)
        waitUntil { runBlocking { db.menuDao().isRecipeInFavorites(3).first() } }
    }

    private fun setFlags(vararg off: String) {
        // Every ad flag key; each one not named in off defaults to true, so setFlags() with no
        // arguments turns all banners on.
        val keys = listOf(
            "isAdsEnabled", "isWhatToEatAdsEnabled", "isMealsAdsEnabled", "isMenuRecipesAdsEnabled",
            "isExploreRecipesAdsEnabled", "isCartAdsEnabled", "isMenuAdsEnabled",
            "isRecipesAdsEnabled", "isIngredientsAdsEnabled"
        )
        Firebase.remoteConfig.setDefaultsAsync(keys.associateWith { it !in off })
        // Neither returned task is awaited; the screen opened next reads the flags.
        Firebase.remoteConfig.fetchAndActivate()
    }

    /**
     * A banner counts as shown when the ad container holds an AdView child.
     */
    private fun hasBanner() = view<FrameLayout>(R.id.ad_view).children.any { it is AdView }

    @Test
    fun banners_showOnlyWhenBothFlagsAreOn() {
        launch()
        setFlags()
        // The grid is opened after the flags are set, so its banner follows the new values.
        openRecipes()
        assertTrue(hasBanner())
        openTile(ExploreType.CUISINE, 1)
        assertTrue(hasBanner())
        // Turning off only the recipes-screen flag hides the grid's banner.
        setFlags("isRecipesAdsEnabled")
        openRecipes()
        assertFalse(hasBanner())
        // Each call replaces all defaults, so here the recipes flag is back on and only the global
        // flag is off; the explore list loses its banner too.
        setFlags("isAdsEnabled")
        openTile(ExploreType.CUISINE, 1)
        assertFalse(hasBanner())
    }
}
