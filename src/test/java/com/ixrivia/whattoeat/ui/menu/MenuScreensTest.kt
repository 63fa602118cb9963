/*
 * Tests the menu lists screen, its add/rename dialog, a menu's recipe list with search and
 * removal, the drawer entries for two fixed menus, and the banner flags of these two screens. The
 * tests link cached recipes to menus by writing cross-reference rows to Room, then read the
 * results back with raw SQL on the same database. Menu 1 is reached from the favourites entry and
 * menu 2 from recently viewed. A menu the test creates is expected to get id 3. openMenuRecipes
 * waits for a new MenuRecipeFragment with a view, so the list it returns is ready to read.
 */
package com.ixrivia.whattoeat.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.ui.menu.add_menu.AddOrRenameMenuFragment
import com.ixrivia.whattoeat.ui.menu.recipes.MenuRecipeFragment
import com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lists, the add/rename dialog, a menu's recipes, and the drawer's Favourites / Recently viewed. */
class MenuScreensTest : AppTest() {

    /** Room refuses the main thread. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reads every cached recipe as an id and a title, ordered by id, so destructuring in the tests
     * always picks the same first, second and third. The cursor is closed by use.
     */
    private fun recipes(): List<Pair<Long, String>> = io { db.query("SELECT id, title FROM recipes_table ORDER BY id", null).use {
        generateSequence { if (it.moveToNext()) it.getLong(0) to it.getString(1) else null }.toList()
    } }

    /** Launches the app and waits for the explore rows, which cache recipes in Room. */
    private fun launchWithRecipes(): List<Pair<Long, String>> {
        launch()
        // Waits for at least three recipes, since the tests destructure up to three.
        waitUntil { recipes().size >= 3 }
        return recipes()
    }

    private fun link(menuId: Long, recipeId: Long) = runBlocking(Dispatchers.IO) { db.menuDao().insertMenuCrossRef(MenuRecipeCrossRef(menuId, recipeId)) }

    /**
     * Returns a set, so comparisons ignore row order.
     */
    private fun linked(menuId: Long) = io { db.query("SELECT recipeId FROM menu_recipes_cross_ref WHERE menuId = ?", arrayOf(menuId)).use {
        generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toSet()
    } }

    private fun menuNames() = io { db.query("SELECT name FROM menus", null).use {
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    } }

    /** The text of each row of [list], in order, once [count] rows are laid out. */
    private fun rows(list: RecyclerView, count: Int): List<String> {
        // Waits until the list is shown, holds exactly [count] items, and every one of them has a
        // bound view holder, so no row is read before it is laid out.
        waitUntil { list.isShown && list.adapter!!.itemCount == count && (0 until count).all { list.findViewHolderForAdapterPosition(it) != null } }
        // Joins all texts of a row with spaces. A row holding only a title gives just that title,
        // which the asserts rely on.
        return (0 until count).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView).joinToString(" ") }
    }

    private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!

    /**
     * Unlike the package-level texts in the meal tests, this keeps empty strings, so every
     * TextView in a row adds to its joined text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openLists() {
        // Setting selectedItemId on the bottom navigation acts as a tap on the menu tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.nav_menu
        waitUntil { currentFragment() is MenuFragment }
    }

    private fun openMenuRecipes(click: () -> Unit): RecyclerView {
        // The previous fragment is kept so the wait passes only for a new MenuRecipeFragment.
        // Without it, opening one menu's recipes from another would pass at once.
        val before = currentFragment()
        click()
        waitUntil { currentFragment().let { it !== before && it is MenuRecipeFragment && it.view != null } }
        return view(R.id.menu_recipes_rv)
    }

    /**
     * The dialog is looked up in the parent fragment manager of the current fragment. It is null
     * when the dialog isn't open, which the tests use to see it dismissed.
     */
    private fun dialog(): AddOrRenameMenuFragment? = currentFragment()!!.parentFragmentManager.fragments
        .filterIsInstance<AddOrRenameMenuFragment>().firstOrNull()

    /** Types [name] into the open add/rename dialog and confirms. */
    private fun confirmName(name: String): AddOrRenameMenuFragment {
        // The dialog is returned so a caller can inspect it after a refused name.
        waitUntil { dialog()?.view != null }
        val dialog = dialog()!!
        dialog.requireView().at<EditText>(R.id.menu_edit_text).setText(name)
        dialog.requireView().at<View>(R.id.confirm_button).performClick()
        waitUntil { true }
        return dialog
    }

    /** Clicks entry [position] of the ⋮ popup opened from [anchor]. */
    private fun popupItem(anchor: View, position: Int) {
        anchor.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        // A local recursive search for the ListView inside the popup's content.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // Passes a null view and an id of 0, so the position alone picks the entry.
        list.performItemClick(null, position, 0)
        waitUntil { true }
    }

    /**
     * Turns every other screen's flag on and sets the menu flag, the menu-recipes flag and the
     * global switch as given. The keys here are written as literal strings.
     */
    private fun flags(menu: Boolean, menuRecipes: Boolean, ads: Boolean = true) {
        val keys = listOf("isRecipesAdsEnabled", "isExploreRecipesAdsEnabled", "isIngredientsAdsEnabled", "isMealsAdsEnabled",
            "isCartAdsEnabled", "isWhatToEatAdsEnabled")
        Firebase.remoteConfig.setDefaultsAsync(keys.associateWith { true } +
            mapOf("isAdsEnabled" to ads, "isMenuAdsEnabled" to menu, "isMenuRecipesAdsEnabled" to menuRecipes))
        Firebase.remoteConfig.fetchAndActivate()
    }

    private fun hasBanner(): Boolean {
        val adView = view<FrameLayout>(R.id.ad_view)
        // A banner counts only when the slot is shown and holds exactly one AdView.
        return adView.isShown && adView.childCount == 1 && adView.getChildAt(0) is AdView
    }

    @Test
    fun drawer_opensFavouritesAndRecentlyViewed_withTheirRecipes() {
        val (first, second) = launchWithRecipes()
        // Menu 1 backs the favourites screen and menu 2 backs recently viewed, as the next steps
        // check.
        link(1, first.first)
        link(2, second.first)
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu

        var list = openMenuRecipes { drawer.performIdentifierAction(R.id.nav_favorites, 0) }
        assertEquals(listOf(first.second), rows(list, 1))
        // The titles are compared with the app's Arabic strings.
        assertEquals("المفضلة", view<Toolbar>(R.id.recipe_toolbar).title)

        // From the favourites screen: the item replaces it with menu 2, not stacking a second copy.
        list = openMenuRecipes { drawer.performIdentifierAction(R.id.nav_recently_viewed, 0) }
        assertEquals("شوهد مؤخراً", view<Toolbar>(R.id.recipe_toolbar).title)
        assertEquals(listOf(second.second), rows(list, 1))
        assertEquals(R.id.nav_explore, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun addingToAMenu_fromTheAddRecipesGrid_storesIt_andShowsItInTheMenu() {
        launchWithRecipes()
        openLists()
        view<View>(R.id.add_menu_btn).performClick()
        confirmName("Weekend")
        val menus = view<RecyclerView>(R.id.menus_rv)
        // Waits for the new menu's single row before clicking it.
        rows(menus, 1)
        openMenuRecipes { clickItem(menus, 0) }
        waitUntil { view<View>(R.id.empty_view).isShown }

        view<View>(R.id.add_recipe_btn).performClick()
        waitUntil { currentFragment() is AddRecipesFragment && currentFragment()!!.view != null }
        // The add screen's title ends with the menu name after a fixed Arabic prefix.
        assertEquals("أضف وصفات إلى Weekend", view<TextView>(R.id.toolbar_title_tv).text.toString())
        val grid = view<RecyclerView>(R.id.add_recipes_rv)
        waitUntil { grid.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val picked = (grid.adapter as PagingDataAdapter<Recipe, *>).peek(0)!!
        val back = openMenuRecipes { clickItem(grid, 0) }

        assertEquals(listOf(picked.title), rows(back, 1))
        assertEquals("Weekend", view<Toolbar>(R.id.recipe_toolbar).title)
        // The new menu comes after the two fixed ones, so its id is expected to be 3.
        waitUntil { linked(3) == setOf(picked.id) }
        // The add screen and the menu's old copy were popped: back leads to the lists screen.
        assertEquals(R.id.nav_menu, navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun menus_areCreatedRenamedAndDeleted_andAnEmptyNameIsRefused() {
        launch()
        openLists()
        waitUntil { view<View>(R.id.empty_view).isShown }

        view<View>(R.id.add_menu_btn).performClick()
        // Confirming an empty name leaves the dialog open and puts an error on the field.
        val refused = confirmName("")
        val layout = refused.requireView().at<TextInputLayout>(R.id.menu_edit_text_layout)
        assertEquals("من فضلك أضف إسم للقائمة", layout.error)
        assertTrue(refused.isAdded && refused.requireDialog().isShowing)
        assertEquals("قائمة جديدة", refused.requireView().at<TextView>(R.id.title_tv).text.toString())
        confirmName("Lunch box")
        // A valid name dismisses the dialog.
        waitUntil { dialog() == null }
        val menus = view<RecyclerView>(R.id.menus_rv)
        assertEquals(listOf("Lunch box"), rows(menus, 1))
        assertEquals(listOf("Lunch box"), menuNames())

        // Entry 0 of a menu's ⋮ popup opens the rename dialog.
        popupItem(menus.findViewHolderForAdapterPosition(0)!!.itemView.at<View>(R.id.menu_more_btn), 0)
        waitUntil { dialog()?.view != null }
        assertEquals("إعادة تسمية القائمة", dialog()!!.requireView().at<TextView>(R.id.title_tv).text.toString())
        confirmName("Dinners")
        waitUntil { menuNames() == listOf("Dinners") && rows(menus, 1) == listOf("Dinners") }

        // After a rename, the add button opens the dialog for a new menu again.
        view<View>(R.id.add_menu_btn).performClick()
        confirmName("Snacks")
        // The new menu is listed first, ahead of the renamed one.
        assertEquals(listOf("Snacks", "Dinners"), rows(menus, 2))

        // Entry 1 of the second row's popup deletes it, and that row is Dinners.
        popupItem(menus.findViewHolderForAdapterPosition(1)!!.itemView.at<View>(R.id.menu_more_btn), 1)
        waitUntil { menuNames() == listOf("Snacks") }
        assertEquals(listOf("Snacks"), rows(menus, 1))
    }

    @Test
    fun aMenusRecipes_areListed_searched_andOneRemoved() {
        val (first, second, third) = launchWithRecipes()
        link(1, first.first)
        link(1, second.first)
        link(2, third.first)
        openLists()
        val list = openMenuRecipes { view<View>(R.id.favorites_card).performClick() }
        // The lists are sorted because the rows have no fixed order.
        assertEquals(listOf(first.second, second.second).sorted(), rows(list, 2).sorted())

        val search = view<SearchView>(R.id.search_view)
        // Searches with five lowercased characters from inside the second title; "Butter Chicken",
        // for example, gives "tter ". The filter must therefore match within a title and ignore
        // case, and the title needs at least seven characters or substring throws.
        search.setQuery(second.second.substring(2, 7).lowercase(), false)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(second.second), rows(list, 1))
        search.setQuery("", false)
        rows(list, 2)

        // Finds which of the two rows shows the first recipe, since their order isn't fixed.
        val row = (0..1).first { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) == listOf(first.second) }
        // Entry 0 of a recipe's ⋮ popup removes it from this menu.
        popupItem(list.findViewHolderForAdapterPosition(row)!!.itemView.at<View>(R.id.recipe_more_btn), 0)
        waitUntil { linked(1) == setOf(second.first) }
        assertEquals(listOf(second.second), rows(list, 1))
        // Removing a recipe from menu 1 leaves menu 2's link in place.
        assertEquals(setOf(third.first), linked(2))
    }

    @Test
    fun banners_showOnlyWhenBothOfTheScreensFlagsAreOn() {
        launch()
        // The flags change before each screen is opened or returned to, so each visit sees the new
        // values.
        flags(menu = true, menuRecipes = false)
        openLists()
        assertTrue(hasBanner())
        openMenuRecipes { view<View>(R.id.favorites_card).performClick() }
        assertTrue(!hasBanner())

        flags(menu = false, menuRecipes = true)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentFragment() is MenuFragment && currentFragment()!!.view != null }
        assertTrue(!hasBanner())
        openMenuRecipes { view<View>(R.id.recently_viewed_card).performClick() }
        assertTrue(hasBanner())

        // With the global switch off, no banner shows even though both screen flags are on.
        flags(menu = true, menuRecipes = true, ads = false)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { currentFragment() is MenuFragment && currentFragment()!!.view != null }
        assertTrue(!hasBanner())
    }
}
