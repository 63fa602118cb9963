/*
 * Drives MainActivity's navigation shell and the what-to-eat flows under Robolectric, reading what
 * each screen shows and what lands in the Room database behind db. Tests navigate with the bottom
 * nav, the drawer or the FAB. They then wait with at() until both the destination and its
 * fragment's view exist, and most clicks are followed by idle() so main-looper work runs before
 * the next read. Lists are read through their adapters' current lists. The helpers at the end make
 * input the way a user would: tapping picker grid cells, tapping popup list items and sending
 * touch events. The period plan runs twice under different default time zones, each time restoring
 * the previous zone afterwards.
 */
package com.ixrivia.whattoeat.ui.whattoeat

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.utils.Constants
import com.ixrivia.whattoeat.utils.getCalendar
import com.ixrivia.whattoeat.utils.toPickerDay
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The what-to-eat screens and the shell around them, driven from MainActivity against the API
// stand-in: bottom nav and drawer (job 2), the FAB (4), choices (22), swipe suggestions (23), a
// period plan (24) and the screen's banner (25).
class WhatToEatTest : AppTest() {
    /**
     * One day in milliseconds, the step between the picker's UTC-midnight days.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Getters rather than stored values, so each use looks the view up again in the current
     * activity.
     */
    private val fab get() = activity.findViewById<FloatingActionButton>(R.id.eat_btn)!!
    private val bottomNav get() = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
    private val drawer get() = activity.findViewById<NavigationView>(R.id.nav_view)!!
    /**
     * Arguments of the current back stack entry; the !! throws when there is no entry or it has no
     * arguments.
     */
    private val args get() = navController.currentBackStackEntry!!.arguments!!

    /**
     * Runs everything queued on Robolectric's main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Waits for the destination and its fragment's view together, so views can be read straight
     * after.
     */
    private fun at(id: Int) = waitUntil { navController.currentDestination?.id == id && currentFragment()?.view != null }
    private fun click(id: Int) = view<View>(id).performClick().also { idle() }
    /**
     * The loading view being GONE marks a finished load.
     */
    private fun loaded() = view<View>(R.id.loading_view).visibility == View.GONE

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as ListAdapter<T, *>).currentList
    /**
     * Needs the item's holder to be bound, so it only works for positions the RecyclerView has
     * laid out.
     */
    private fun RecyclerView.chip(position: Int, id: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Chip>(id)!!
    private fun mealRecipes(date: Date) =
        runBlocking { db.mealDao().getMealByDate(date).first()?.recipes?.map { it.recipe.id } ?: emptyList() }

    private fun openWhatToEat() {
        fab.performClick()
        at(R.id.nav_what_to_eat)
    }

    @Test
    fun bottomNavAndDrawerItems_reachTheirScreens() {
        launch()
        // The bottom nav goes back to explore before it opens a section.
        for (id in listOf(R.id.nav_recipes, R.id.nav_ingredients, R.id.nav_menu, R.id.nav_explore)) {
            bottomNav.findViewById<View>(id)!!.performClick()
            at(id)
            // Explore is the start destination, so nothing lies below it; every other section sits
            // directly on top of explore.
            assertEquals(if (id == R.id.nav_explore) null else R.id.nav_explore, navController.previousBackStackEntry?.destination?.id)
        }
        for (id in listOf(R.id.nav_recipes, R.id.nav_ingredients, R.id.nav_what_to_eat, R.id.nav_meal, R.id.nav_menu,
                R.id.nav_shopping, R.id.nav_explore)) {
            // Drawer actions are fired without opening the drawer.
            drawer.menu.performIdentifierAction(id, 0)
            at(id)
            if (id == R.id.nav_what_to_eat) {
                val icon = view<Toolbar>(R.id.what_to_eat_toolbar).navigationIcon as DrawerArrowDrawable
                assertEquals(0f, icon.progress) // the drawer icon, not an up arrow
            }
        }
        // Both entries open menuRecipeFragment and differ only in the menuId argument: 1 for
        // favourites, 2 for recently viewed.
        for ((id, menuId) in listOf(R.id.nav_favorites to 1L, R.id.nav_recently_viewed to 2L)) {
            drawer.menu.performIdentifierAction(id, 0)
            waitUntil { navController.currentDestination?.id == R.id.menuRecipeFragment && args.getLong("menuId") == menuId }
        }
    }

    @Test
    fun fab_opensWhatToEatForToday_andHidesItselfThere() {
        launch()
        assertTrue(fab.isShown)
        openWhatToEat()
        // The FAB's hiding is awaited, not asserted at once.
        waitUntil { !fab.isShown }
        // The bottom nav's placeholder item is hidden on this screen and shown again once the FAB
        // returns.
        assertFalse(bottomNav.menu.findItem(R.id.placeholder).isVisible)
        assertEquals(activity.getString(R.string.what_to_eat), view<TextView>(R.id.what_to_eat_tv).text)
        // Opened from the FAB this is the single-day screen, so the day range picker is hidden.
        assertEquals(View.GONE, view<View>(R.id.select_days_tv).visibility)

        bottomNav.findViewById<View>(R.id.nav_recipes)!!.performClick()
        at(R.id.nav_recipes)
        waitUntil { fab.isShown }
        assertTrue(bottomNav.menu.findItem(R.id.placeholder).isVisible)
    }

    @Test
    fun categoriesCuisinesAndAMenu_areChosenAndReachTheSuggestions() {
        launch()
        // A menu of mine holding two of the recipes the explore screen cached.
        waitUntil { db.openHelper.readableDatabase.query("SELECT id FROM recipes_table WHERE id IN (2, 5)").use { it.count } == 2 }
        runBlocking {
            // Menu id 3 comes after the favourites (1) and recently viewed (2) menus.
            db.menuDao().insertMenu(DatabaseMenuEntity(3, "عشاء", null))
            listOf(2L, 5L).forEach { db.menuDao().insertMenuCrossRef(MenuRecipeCrossRef(3, it)) }
        }
        openWhatToEat()
        val categories = view<RecyclerView>(R.id.categories_chip_group)
        val cuisines = view<RecyclerView>(R.id.cuisine_chip_group)
        // Seven categories and six cuisines, each count including the leading "All" entry.
        waitUntil { categories.items<Category>().size == 7 && cuisines.items<Cuisine>().size == 6 }
        val all = activity.getString(R.string.all_text)
        assertEquals(listOf(all, "Breakfast", "Lunch", "Dinner", "Dessert", "Salad", "Soup"), categories.items<Category>().map { it.name })
        assertEquals(listOf(all, "Italian", "Mexican", "Indian", "Egyptian", "Japanese"), cuisines.items<Cuisine>().map { it.name })
        assertTrue(categories.chip(0, R.id.category_chip).isChecked)

        // A chosen chip unchecks "All"; unchecking the last chosen one checks "All" again.
        clickItem(categories, 3, R.id.category_chip)
        assertFalse(categories.chip(0, R.id.category_chip).isChecked)
        assertTrue(categories.chip(3, R.id.category_chip).isChecked)
        clickItem(cuisines, 1, R.id.cuisine_chip)
        assertFalse(cuisines.chip(0, R.id.cuisine_chip).isChecked)
        clickItem(cuisines, 1, R.id.cuisine_chip)
        assertTrue(cuisines.chip(0, R.id.cuisine_chip).isChecked)
        // A third click checks cuisine 1 again. Chip positions match ids here, so category 3 and
        // cuisine 1 are what the arguments carry.
        clickItem(cuisines, 1, R.id.cuisine_chip)

        val menus = view<AutoCompleteTextView>(R.id.choice_spinner)
        // The menus spinner starts on its first entry and lists it plus the new menu, two in all.
        waitUntil { menus.text.toString() == "عشوائي" && menus.adapter.count == 2 }
        chooseMenu(1)
        assertEquals("عشاء", menus.text.toString())

        click(R.id.suggest_btn)
        at(R.id.suggestionFragment)
        // Only the chosen ids reach the suggestions; "All" is not sent as an id.
        assertArrayEquals(longArrayOf(3), args.getLongArray("categoriesIds"))
        assertArrayEquals(longArrayOf(1), args.getLongArray("cuisineIds"))
        assertEquals(3L, args.getLong("menuId"))
        // The cards come from that menu only, also once the suggestions have settled.
        val stack = view<RecyclerView>(R.id.card_stack_view)
        waitUntil { stack.items<Recipe>().isNotEmpty() && loaded() }
        // About a second of extra looper runs, so a later emission would still replace the cards
        // before the check.
        repeat(20) { Thread.sleep(50); idle() } // lets a later emission still on its way land
        assertEquals(setOf(2L, 5L), stack.items<Recipe>().map { it.id }.toSet())
    }

    @Test
    fun daySuggestions_swipedLikedSkippedFavouritedRefreshedAndOpened() {
        launch()
        openWhatToEat()
        click(R.id.suggest_btn)
        at(R.id.suggestionFragment)
        assertEquals(1f, (view<Toolbar>(R.id.suggested_recipe_toolbar).navigationIcon as DrawerArrowDrawable).progress)
        val stack = view<RecyclerView>(R.id.card_stack_view)
        waitUntil { stack.items<Recipe>().size > 7 && loaded() } // past the first 7 cached ones
        // Kept to compare ids now and identity with the refreshed list later.
        val cards = stack.items<Recipe>()
        val today = getCalendar().time

        swipe(stack, stack.width * 0.6f) // right: into today's meals
        // Card 0, swiped right, becomes today's only meal recipe.
        waitUntil { mealRecipes(today) == listOf(cards[0].id) }
        click(R.id.like_button)
        // The like button adds the next card, card 1.
        waitUntil { mealRecipes(today).toSet() == setOf(cards[0].id, cards[1].id) }
        swipe(stack, -stack.width * 0.6f) // left: skipped
        // The left swipe skips card 2 and dislike skips card 3, so the favourite button acts on
        // card 4.
        click(R.id.dislike_button)
        click(R.id.favorite_button)
        waitUntil { runBlocking { db.menuDao().isRecipeInFavorites(cards[4].id).first() } }
        // Skipping and disliking added nothing to today's meal.
        assertEquals(2, mealRecipes(today).size)

        click(R.id.refresh_button)
        // Past the refresh's first 7 cached cards too, which its full reply replaces.
        waitUntil { stack.items<Recipe>() !== cards && stack.items<Recipe>().size > 7 && loaded() }
        clickItem(stack, 0)
        at(R.id.detailsFragment)
        // Tapping the top card opens details with that card's recipe id as the argument.
        assertEquals(stack.items<Recipe>()[0].id, args.getLong("id"))
    }

    @Test
    fun daySuggestions_noneToShow_likeAndFavouriteDoNothing() {
        server.stop(0) // nothing fetched, nothing cached
        launch()
        openWhatToEat()
        click(R.id.suggest_btn)
        at(R.id.suggestionFragment)
        waitUntil { view<View>(R.id.empty_view).visibility == View.VISIBLE }
        click(R.id.like_button)
        click(R.id.favorite_button)
        // Like and favourite with no cards neither throw nor add a card.
        assertEquals(0, view<RecyclerView>(R.id.card_stack_view).adapter!!.itemCount)
    }

    /** Runs [block] with the device's time zone set to [id]. */
    private fun inZone(id: String, block: () -> Unit) {
        // The old default is saved and put back in finally, so later tests run in the usual zone
        // even when block fails.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(id))
        try { block() } finally { TimeZone.setDefault(zone) }
    }

    // The picker's days are UTC midnights. In a zone 13 hours ahead of UTC a day's local noon falls
    // on the day before in UTC; in one behind UTC a picked day's midnight is still the day before.
    @Test
    fun periodPlan_madeResuggestedEditedAndSaved() = inZone("Pacific/Auckland") { periodPlan() }

    @Test
    fun periodPlan_westOfUtc_isOnThePickedDays() = inZone("America/New_York") { periodPlan() }

    /**
     * The meal screen's suggest button leads to the what-to-eat screen in its multi-day form.
     */
    private fun periodPlan() {
        launch()
        drawer.menu.performIdentifierAction(R.id.nav_meal, 0)
        at(R.id.nav_meal)
        click(R.id.suggest_recipes_btn)
        at(R.id.nav_what_to_eat)
        assertEquals(activity.getString(R.string.what_to_eat_for_the_week), view<TextView>(R.id.what_to_eat_tv).text)
        // No range yet: a toast, and no plan.
        click(R.id.suggest_btn)
        // Suggesting without a range shows this toast and stays on the screen.
        assertEquals("يجب إختيار تاريخ صحيح قبل إقتراح الوصفات", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_what_to_eat, navController.currentDestination?.id)

        // "Random" chosen outright draws from all recipes, as no choice does.
        waitUntil { view<AutoCompleteTextView>(R.id.choice_spinner).adapter.count == 1 }
        chooseMenu(0)
        // The range starts today; the end is tapped.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        click(R.id.select_days_tv)
        // Only the end day is tapped, as the range already starts today.
        pickDays(currentFragment()!!.childFragmentManager.findFragmentByTag("date_range_picker") as MaterialDatePicker<*>, today + 2 * day)
        assertEquals(View.VISIBLE, view<View>(R.id.current_selected_days_tv).visibility)
        click(R.id.suggest_btn)
        at(R.id.suggestedMealsFragment)
        val rows = view<RecyclerView>(R.id.suggested_meals_rv)
        waitUntil { rows.items<Meal>().isNotEmpty() && loaded() }
        var meals = rows.items<Meal>()
        // Today through today + 2 inclusive makes three days, with three recipes each.
        assertEquals(3, meals.size)
        meals.forEachIndexed { i, meal ->
            assertEquals(today + i * day, toPickerDay(meal.date))
            assertEquals(3, meal.recipes!!.size)
        }

        click(R.id.suggest_more_btn) // a whole new plan
        // Identity check: a new plan brings new Meal objects even where they might be equal.
        waitUntil { rows.items<Meal>()[0] !== meals[0] && loaded() }
        meals = rows.items<Meal>()
        rowMenu(rows, 1, null, 0) // suggest others for the second day
        waitUntil { rows.items<Meal>()[1] !== meals[1] && loaded() }
        // Resuggesting day 1 replaces only that row; days 0 and 2 stay equal to before.
        assertEquals(listOf(meals[0], meals[2]), rows.items<Meal>().let { listOf(it[0], it[2]) })
        assertEquals(3, rows.items<Meal>()[1].recipes!!.size)

        meals = rows.items<Meal>()
        val moved = meals[0].recipes!![0]
        rowMenu(rows, 0, 0, 0) // first day's first recipe: change its date to the last day
        val picker = activity.supportFragmentManager.findFragmentByTag("date_Picker") as MaterialDatePicker<*>
        // Only the plan's days can be picked, its first and last included.
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        // The day before the plan (-1) and the one after it (+3) are rejected; today and today + 2
        // are allowed.
        assertEquals(listOf(false, true, true, false), listOf(-1, 0, 2, 3).map { days.isValid(today + it * day) })
        pickDays(picker, today + 2 * day)
        // The moved recipe joins the last day, which goes from three recipes to four, and is
        // placed first.
        waitUntil { rows.items<Meal>()[2].recipes!!.size == 4 }
        assertEquals(meals[0].recipes!!.drop(1), rows.items<Meal>()[0].recipes)
        assertEquals(listOf(moved) + meals[2].recipes!!, rows.items<Meal>()[2].recipes)

        val removed = meals[1].recipes!![0]
        rowMenu(rows, 1, 0, 1) // second day's first recipe: removed
        // Removing leaves two of the second day's three recipes.
        waitUntil { rows.items<Meal>()[1].recipes!!.size == 2 }
        assertFalse(removed in rows.items<Meal>()[1].recipes!!)

        meals = rows.items<Meal>()
        click(R.id.add_to_recipes_btn)
        // Saving writes each day's recipes to the meal for that date; the check compares id sets
        // per date.
        waitUntil { meals.all { meal -> mealRecipes(meal.date).toSet() == meal.recipes!!.map { it.id }.toSet() } }
    }

    @Test
    fun banner_showsOnlyWhenBothFlagsAreOn() {
        launch()
        val flags = listOf(Constants.IS_ADS_ENABLED_KEY, Constants.IS_WHAT_TO_EAT_ADS_ENABLED, Constants.IS_MEAL_ADS_ENABLED,
            Constants.IS_MENU_RECIPES_ADS_ENABLED, Constants.IS_EXPLORE_RECIPES_ADS_ENABLED, Constants.IS_CART_ADS_ENABLED,
            Constants.IS_MENU_ADS_ENABLED, Constants.IS_RECIPES_ADS_ENABLED, Constants.IS_INGREDIENTS_ADS_ENABLED)
        // Three cases: both flags on, only the screen flag off, only the global flag off; every
        // other flag stays on.
        for ((ads, screen) in listOf(true to true, true to false, false to true)) {
            Firebase.remoteConfig.setDefaultsAsync(flags.associateWith { true } +
                mapOf(Constants.IS_ADS_ENABLED_KEY to ads, Constants.IS_WHAT_TO_EAT_ADS_ENABLED to screen))
            // Neither task is awaited; the screen opened next reads the flags.
            Firebase.remoteConfig.fetchAndActivate()
            openWhatToEat()
            val adView = view<FrameLayout>(R.id.ad_view)
            if (ads && screen) {
                assertTrue(adView.getChildAt(0) is AdView)
                assertEquals(View.VISIBLE, adView.visibility)
            } else {
                assertEquals(0, adView.childCount)
                assertEquals(View.GONE, adView.visibility)
            }
            // Going back to explore and waiting for the FAB lets the next round's openWhatToEat
            // click a shown FAB.
            bottomNav.findViewById<View>(R.id.nav_explore)!!.performClick()
            at(R.id.nav_explore)
            waitUntil { fab.isShown }
        }
    }

    /** Opens the menus drop-down and taps the menu at [position] (0 is "random"). */
    private fun chooseMenu(position: Int) {
        // The spinner opens through the end icon of its text input layout.
        click(com.google.android.material.R.id.text_input_end_icon)
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // getChildAt(position) needs that row to be laid out in the popup's list.
        list.performItemClick(list.getChildAt(position), position, 0)
        idle()
    }

    /** A finger drag across the top card, let go without a fling. */
    private fun swipe(v: View, dx: Float) {
        // All events share the down time t. Ten moves follow in equal steps, 10 ms apart, and the
        // up comes at t + 120 at x + dx.
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle()
    }

    /** Opens the ⋮ menu of day [row] (or of its recipe [recipe]) and taps its item [item]. */
    private fun rowMenu(rows: RecyclerView, row: Int, recipe: Int?, item: Int) {
        val dayView = holder(rows, row)
        // With no recipe index the day row's own menu button is clicked; otherwise the button
        // inside that recipe's card in the day's nested list.
        if (recipe == null) dayView.findViewById<View>(R.id.recipe_more_btn)!!.performClick()
        else clickItem(dayView.findViewById(R.id.meal_recipes_rv)!!, recipe, R.id.recipe_more_btn)
        idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Takes the first ListView anywhere in the popup's view tree and clicks by position alone,
        // with no row view.
        views(popup.contentView).filterIsInstance<ListView>().first().performItemClick(null, item, 0)
        idle()
    }

    /**
     * Depth-first list of v and every view below it, v first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [days] (UTC midnights) in the picker's month grids, then its confirm button. */
    private fun pickDays(picker: MaterialDatePicker<*>, vararg days: Long) {
        idle()
        val root = picker.requireView()
        val months = root.findViewById<RecyclerView>(com.google.android.material.R.id.mtrl_calendar_months)!!
        for (day in days) {
            var month = 0
            var grid: AdapterView<*>? = null
            // Each month is its own grid; months are scrolled in one by one until a grid contains
            // the day.
            while (grid == null) {
                grid = views(root).filterIsInstance<AdapterView<*>>()
                    .firstOrNull { g -> (0 until g.adapter.count).any { g.adapter.getItem(it) == day } }
                // month starts at 0 and is incremented before each scroll, so the search moves
                // forward month by month.
                if (grid == null) months.scrollToPosition(++month).also { idle() }
            }
            // Tapped by the index of the matching cell in that grid.
            grid.performItemClick(null, (0 until grid.adapter.count).first { grid.adapter.getItem(it) == day }, 0)
            idle()
        }
        // The picker's confirm button applies the taps.
        root.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
    }
}
