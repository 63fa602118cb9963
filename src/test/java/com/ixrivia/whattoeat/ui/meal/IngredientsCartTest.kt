/*
 * Exercises the ingredients screen, the shopping cart and the banner slot of three screens by
 * driving MainActivity as a user would. The tests navigate through the drawer and the navigation
 * items, type into AutoCompleteTextView fields and click the popup that Robolectric records. They
 * then check both the views and the Room tables behind them. The cart test searches the fetched
 * ingredients, so it opens the ingredients screen first. The banner test rewrites the Remote
 * Config defaults before each screen is opened, and openFromDrawer and texts are top-level so
 * other test classes in the package can reuse them.
 */
package com.ixrivia.whattoeat.ui.meal

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.utils.Constants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Ingredients (job 15), the shopping cart (21) and the banners of the issue-9 screens (25). */
class IngredientsCartTest : AppTest() {

    @Test
    fun ingredientsListedSearchedAndSelected_showRecipesWithThem() {
        launch()
        openIngredients()
        val chips = view<RecyclerView>(R.id.ingredients_chips_rv)
        // 18 ingredients are expected from the test data; listChip also scrolls at most 18 times.
        waitUntil { chips.adapter?.itemCount == 18 }

        listChip("Yogurt").performClick()
        listChip("Chicken").performClick()
        // Lentils is picked through the search field by typing the prefix "lent", rather than from
        // a list chip.
        pickFromSearch(R.id.ingredient_auto_tv, "lent", "Lentils")
        assertEquals(listOf("Yogurt", "Chicken", "Lentils"), selected())
        // The field, cleared by the pick, keeps none of the search's matches.
        waitUntil(5_000) { view<AutoCompleteTextView>(R.id.ingredient_auto_tv).adapter.count == 0 }

        // Removing a chip from the selected group must also uncheck it in the list. The next two
        // asserts check both sides: Chicken is now unchecked and Lentils is still checked.
        selectedChip("Chicken").performCloseIconClick()
        assertEquals(listOf("Yogurt", "Lentils"), selected())
        assertEquals(false, listChip("Chicken").isChecked)
        assertEquals(true, listChip("Lentils").isChecked)

        view<View>(R.id.show_recipes_btn).performClick()
        waitUntil { navController.currentDestination?.id == R.id.exploreRecipesFragment }
        val recipes = view<RecyclerView>(R.id.recipe_rv)
        // Four recipes are expected for Yogurt and Lentils. Their order isn't fixed, so the titles
        // are compared as a set.
        waitUntil { recipes.adapter?.itemCount == 4 }
        val titles = (0 until 4).map {
            // The first non-empty text of each row is taken as its title.
            texts(holder(recipes, it)).first()
        }
        assertEquals(setOf("Butter Chicken", "Dal Tadka", "Koshari", "Japanese Potato Salad"), titles.toSet())
    }

    @Test
    fun cart_addsASearchedIngredient_removesIt_andShowsEmptyView() {
        launch()
        openIngredients() // fetches the ingredients the cart searches
        waitUntil { view<RecyclerView>(R.id.ingredients_chips_rv).adapter?.itemCount == 18 }
        openFromDrawer(R.id.nav_shopping)
        // The cart holds nothing before the first search, so the empty view is shown.
        assertEquals(View.VISIBLE, view<View>(R.id.empty_view).visibility)

        pickFromSearch(R.id.cart_search_view, "oni", "Onion")
        val rows = view<RecyclerView>(R.id.shopping_rv)
        waitUntil { rows.visibility == View.VISIBLE && rows.adapter?.itemCount == 1 }
        assertEquals(View.GONE, view<View>(R.id.empty_view).visibility)
        assertEquals(listOf("Onion"), cart())

        // Taps the row's remove button. Once the last item is gone, the empty view returns and the
        // list is hidden.
        clickItem(rows, 0, R.id.ingredient_remove_btn)
        waitUntil { view<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, rows.visibility)
        assertEquals(emptyList<String>(), cart())
    }

    @Test
    fun banners_showOnlyWhenBothFlagsAreOn() {
        launch()
        // Each pair is a screen's own flag and the action that opens that screen.
        val screens = listOf(
            Constants.IS_INGREDIENTS_ADS_ENABLED to { openIngredients() },
            Constants.IS_MEAL_ADS_ENABLED to { openFromDrawer(R.id.nav_meal) },
            Constants.IS_CART_ADS_ENABLED to { openFromDrawer(R.id.nav_shopping) },
        )
        for ((flag, open) in screens) {
            // Covers three of the four flag combinations. Only true-true should show a banner; for
            // example, ads on with the screen flag off leaves the slot hidden and without an
            // AdView.
            for ((adsOn, screenOn) in listOf(true to true, true to false, false to true)) {
                setFlags(adsOn, flag, screenOn)
                open()
                val slot = view<FrameLayout>(R.id.ad_view)
                val shown = adsOn && screenOn
                // The message names the case, so a failure shows which flag combination broke.
                assertEquals("$flag $adsOn $screenOn", shown, slot.visibility == View.VISIBLE)
                assertEquals("$flag $adsOn $screenOn", shown, slot.childCount == 1 && slot.getChildAt(0) is AdView)
                // Returns to explore, so the next open builds the screen again and it reads the
                // new flags.
                activity.findViewById<View>(R.id.nav_explore)!!.performClick()
                waitUntil { navController.currentDestination?.id == R.id.nav_explore }
            }
        }
    }

    /**
     * Sets every per-screen key to true except [flag], which gets [screenOn], and sets the global
     * ads key to [adsOn]. For example, the meal flag with screenOn false makes only that key
     * false. Neither returned task is awaited here.
     */
    private fun setFlags(adsOn: Boolean, flag: String, screenOn: Boolean) {
        val keys = listOf(
            Constants.IS_WHAT_TO_EAT_ADS_ENABLED, Constants.IS_MEAL_ADS_ENABLED,
            Constants.IS_MENU_RECIPES_ADS_ENABLED, Constants.IS_EXPLORE_RECIPES_ADS_ENABLED,
            Constants.IS_CART_ADS_ENABLED, Constants.IS_MENU_ADS_ENABLED,
            Constants.IS_RECIPES_ADS_ENABLED, Constants.IS_INGREDIENTS_ADS_ENABLED,
        )
        Firebase.remoteConfig.setDefaultsAsync(
            keys.associateWith { it != flag || screenOn } + (Constants.IS_ADS_ENABLED_KEY to adsOn)
        )
        Firebase.remoteConfig.fetchAndActivate()
    }

    private fun openIngredients() {
        activity.findViewById<View>(R.id.nav_ingredients)!!.performClick()
        // Also waits for the fragment's view, since the tests look up views inside it right after.
        waitUntil { navController.currentDestination?.id == R.id.nav_ingredients && currentFragment()?.view != null }
    }

    /** Types [typed] into the search field and taps [name] in its drop-down. */
    private fun pickFromSearch(fieldId: Int, typed: String, name: String) {
        val field = view<AutoCompleteTextView>(fieldId)
        field.requestFocus()
        field.setText(typed)
        // Filtering in an AutoCompleteTextView runs off the main thread, so this waits until the
        // adapter's matches include [name].
        waitUntil { (0 until (field.adapter?.count ?: 0)).any { field.adapter.getItem(it) == name } }
        field.showDropDown() // the field opens it itself only in a focused window
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow
        waitUntil { (popup.listView?.childCount ?: 0) > 0 }
        // Clicks by the adapter position of [name] rather than by child index, so a match further
        // down the list still works.
        popup.performItemClick((0 until field.adapter.count).first { field.adapter.getItem(it) == name })
        // An empty field shows the pick was taken, since the text is cleared afterwards.
        waitUntil { field.text.isEmpty() }
    }

    /** The chip of [name] in the ingredients list, scrolling down to it. */
    private fun listChip(name: String): Chip {
        val chips = view<RecyclerView>(R.id.ingredients_chips_rv)
        // Each pass waits for layout, looks through the chips now laid out, then scrolls half a
        // list height. Waiting first makes sure the children come from the last scroll. After 18
        // passes without a match, the helper throws.
        repeat(18) {
            waitUntil { !chips.isLayoutRequested }
            (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.firstOrNull { it.text == name }?.let { return it }
            chips.scrollBy(0, chips.height / 2)
        }
        error("no chip $name")
    }

    /**
     * Reads the chips in child order, which the tests take as the order of selection.
     */
    private fun selectedChips() = view<ChipGroup>(R.id.selected_chips_group).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) as Chip }
    }

    private fun selected() = selectedChips().map { it.text.toString() }

    private fun selectedChip(name: String) = selectedChips().first { it.text == name }

    /**
     * Reads the cart item names straight from Room, taking the flow's first emission.
     */
    private fun cart() = runBlocking { db.cartDao().getAll().first().map { it.cartItemEntity.name } }
}

/**
 * Opens a destination from the drawer menu, then waits until navigation reaches it and its
 * fragment has a view. The menu item id must equal the destination id, or the wait never ends.
 */
fun AppTest.openFromDrawer(id: Int) {
    activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(id, 0)
    waitUntil { navController.currentDestination?.id == id && currentFragment()?.view != null }
}

/** The texts a list item shows, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
