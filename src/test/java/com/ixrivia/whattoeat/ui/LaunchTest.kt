/*
 * Drives MainActivity through the app's launch under Robolectric and checks what the explore
 * screen, its toolbar menu and the today-cards stack show. Each test starts with launch() from the
 * shared AppTest base and reads views and the Room database through it. The two private helpers
 * wait for an adapter to fill before returning its contents, so callers can assert right away. The
 * today-cards test depends on the order of launches: the first launch fills the recipe cache, and
 * the later launches read it back.
 */
package com.ixrivia.whattoeat.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.ixrivia.whattoeat.AppTest
import com.ixrivia.whattoeat.R
import com.ixrivia.whattoeat.adapters.ExploreAdapter
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.ixrivia.whattoeat.ui.explore.ExploreViewModel
import com.ixrivia.whattoeat.utils.getCalendar
import com.yuyakaido.android.cardstackview.CardStackView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    /**
     * Returns the explore list's adapter only once it holds at least one row. The cast assumes the
     * list is backed by ExploreAdapter; any other adapter fails here with a ClassCastException.
     */
    private fun exploreRows(): ExploreAdapter {
        val rows = view<RecyclerView>(R.id.explore_rv)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        return rows.adapter as ExploreAdapter
    }

    /**
     * Waits for both adapter items and laid-out children, because the titles are read from the
     * child views and not from the adapter. Only cards attached as children are counted, so the
     * result is the stack as shown, e.g. one title when a single card is laid out.
     */
    private fun todayCards(): List<String> {
        val cards = view<CardStackView>(R.id.card_stack_view)
        waitUntil { (cards.adapter?.itemCount ?: 0) > 0 && cards.childCount > 0 }
        return (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.recipe_title_tv)!!.text.toString() }
    }

    @Test
    fun launch_showsTheExploreSectionsAndNativeAdsFromTheApi() {
        launch()
        assertEquals(R.id.nav_explore, navController.currentDestination?.id)
        val adapter = exploreRows()
        // The expected row order, with exactly two ad rows: SMALL_AD at position 3 and MEDIUM_AD
        // at position 6.
        assertEquals(
            listOf("LARGE_RECIPE", "CATEGORY", "RECIPE", "SMALL_AD", "CUISINE", "RECIPE", "MEDIUM_AD", "LARGE_RECIPE", "RECIPE"),
            adapter.snapshot().items.map { it.type.name }
        )
        assertEquals(6, adapter.snapshot().items.first { it.type == ExploreType.CATEGORY }.categories!!.size)
        // The ad rows get a native ad each, shown by the template in the row.
        waitUntil { adapter.snapshot().items.filter { it.type.name.endsWith("_AD") }.all { it.nativeAd != null } }
        val list = view<RecyclerView>(R.id.explore_rv)
        // Position 3 is the SMALL_AD row in the order asserted above. Scrolling makes the
        // RecyclerView bind it, so its view holder can be found.
        list.scrollToPosition(3)
        waitUntil { list.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TemplateView>(R.id.my_template) != null }
        val template = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TemplateView>(R.id.my_template)!!
        // Reads the first TextView inside the template's first child group. A non-empty text shows
        // the native ad was bound into the template.
        assertTrue((template.getChildAt(0) as android.view.ViewGroup).let { (it.getChildAt(0) as TextView).text.isNotEmpty() })
        // The test ends only after the splash flag clears, so it does not finish while the view
        // model is still loading.
        waitUntil { !activity.isSplashShown() }
    }

    /**
     * ViewModelProvider is scoped to the activity, so it returns the same ExploreViewModel the
     * screen uses rather than a new one.
     */
    private fun MainActivity.isSplashShown() =
        androidx.lifecycle.ViewModelProvider(this)[ExploreViewModel::class.java].isSplashLoading.value

    @Test
    fun screenBar_contactAndShareSendTheirIntents() {
        launch()
        // Only the screen's own bar shows; its ⋮ items reach MainActivity.
        assertFalse(activity.findViewById<View>(R.id.toolbar)!!.isShown)
        val bar = view<Toolbar>(R.id.explore_toolbar)
        assertTrue(bar.isShown)
        // performIdentifierAction runs the item's handler as a tap would, and the activity shadow
        // records the intent that gets started.
        bar.menu.performIdentifierAction(R.id.action_contact, 0)
        // The started intent wraps the SENDTO mailto intent in EXTRA_INTENT, so the assertions
        // unwrap it first.
        val contact = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto:", contact.dataString)
        bar.menu.performIdentifierAction(R.id.action_share, 0)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        assertEquals(activity.getString(R.string.share_text), text.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun todayCards_showTodaysMealsElseOneRandomCachedRecipe() {
        launch()
        exploreRows()
        // Next launch: no meal today, so one recipe cached by the first launch is suggested.
        launch()
        // Read after the second launch, so it holds the recipes cached by the first.
        // Dispatchers.IO keeps the Room query off the main thread.
        val cached = runBlocking(Dispatchers.IO) { db.recipeDao().getRecipes().first() }
        // Each todayCards() call waits again and reads the card views anew.
        assertEquals(1, todayCards().size)
        assertTrue(todayCards().single() in cached.map { it.recipe.title })
        // With today's meal planned, its recipes are the cards.
        val planned = cached.take(2)
        // getCalendar().time is the key for today. Both recipes are planned on that one date, so
        // the next launch should show two cards.
        runBlocking(Dispatchers.IO) { planned.forEach { db.mealDao().insertMeal(getCalendar().time, it.mapToRecipe()) } }
        launch()
        // Waits because the single cached card from the previous state can still be shown until
        // the new launch's data arrives.
        waitUntil { todayCards().size == 2 }
        assertEquals(planned.map { it.recipe.title }.toSet(), todayCards().toSet())
    }
}
