/*
 * Runs the Room DAOs under Robolectric against a database opened through DatabaseModule. The tests
 * cover meals stored by date, menu links and the favourites menu, cart rows, recipe details with
 * nested relations, and the paging cache whose remote keys record the query and filter lists.
 * storePage inserts recipes with one key each, page reads a first refresh of the paging source,
 * and assertions read each flow once with first().
 */
package com.ixrivia.whattoeat.database

import android.app.Application
import androidx.paging.PagingSource
import com.google.gson.Gson
import com.ixrivia.whattoeat.di.DatabaseModule
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey
import com.ixrivia.whattoeat.model.ui.CartItem
import com.ixrivia.whattoeat.model.uitls.SortOrder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's MainApplication is not in this build; the database needs only a Context.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {
    /**
     * JUnit makes a new instance per test, so each test opens its own handle here and close
     * releases it.
     */
    private val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val recipeDao = DatabaseModule.provideRecipesDao(db)
    private val keyDao = DatabaseModule.provideRecipeRemoteKeyDao(db)
    private val menuDao = DatabaseModule.provideMenuDao(db)

    @After
    fun close() = db.close()

    /**
     * Only the id and a title of the form Recipe <id> are set; the rest, cuisine and image
     * included, is null.
     */
    private fun recipe(id: Long) = DatabaseRecipe(
        id, "Recipe $id", null, null, null, null, null, null, null, cuisineId = null, imageId = null
    )

    // A page of recipes stored the way RecipeRemoteMediator stores it: a key per recipe.
    private suspend fun storePage(ids: List<Long>, cuisines: List<Long>, query: String = "pasta") =
        recipeDao.insertRecipesWithImages(ids.map(::recipe), null, null, ids.map {
            // All keys of a page share one filter tuple, page 1 and nextPage 2, with exploreId -1,
            // the value page and the key lookups below also pass.
            RecipeRemoteKey(
                recipeId = it, searchQuery = query, sortOrder = SortOrder.ASC, filteredCuisines = cuisines,
                filteredCategories = emptyList(), ingredientsIds = emptyList(), exploreId = -1L, page = 1, nextPage = 2
            )
        })

    /**
     * One refresh of up to 20 rows for these cuisines with no other filters; the cast fails the
     * test if the load returns an error instead of a page.
     */
    private suspend fun page(cuisines: List<Long>, query: String = "pasta") =
        (recipeDao.getPagingRecipes(query, SortOrder.ASC, cuisines, emptyList(), emptyList(), -1L)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page)
            .data.map { it.recipe.id }

    @Test
    fun meal_comesBackWithItsRecipes_andMovesToAnotherDate() = runBlocking {
        val mealDao = DatabaseModule.provideMealDao(db)
        storePage(listOf(1L, 2L), emptyList())
        // The later checks need first to be recipe 1: removing first from Tuesday must leave only
        // recipe 2.
        val (first, second) = recipeDao.getRecipes().first().map { it.mapToRecipe() }
        val monday = Date(1_700_000_000_000L)
        val tuesday = Date(monday.time + 86_400_000L)
        mealDao.insertMeal(monday, first)
        mealDao.insertMeal(monday, second)
        // Recipe 2 sits on both dates, so moving it off Monday lands on a date that already holds
        // it.
        mealDao.insertMeal(tuesday, second)
        assertEquals(listOf(1L, 2L), mealDao.getMealByDate(monday).first().recipes!!.map { it.recipe.id })

        // Onto a date that already holds the recipe, the move merges instead of failing.
        mealDao.updateMealRecipeDate(monday, tuesday, second)
        // Monday's meal remains with an empty recipe list, which is why the next line can use
        // recipes!!.
        mealDao.updateMealRecipeDate(monday, tuesday, first)
        assertEquals(emptyList<Long>(), mealDao.getMealByDate(monday).first().recipes!!.map { it.recipe.id })
        // Compared as a set: each recipe appears once on Tuesday, and no order is asserted after
        // the merge.
        assertEquals(setOf(1L, 2L), mealDao.getMealByDate(tuesday).first().recipes!!.map { it.recipe.id }.toSet())
        // Both dates fall in the range, so its ends are included and the emptied Monday meal still
        // counts.
        assertEquals(2, mealDao.getMealsForWeak(monday, tuesday).first().size)

        mealDao.removeRecipe(tuesday, first)
        assertEquals(listOf(2L), mealDao.getMealByDate(tuesday).first().recipes!!.map { it.recipe.id })
    }

    @Test
    fun favourites_areTheLinksOfMenuOne() = runBlocking {
        storePage(listOf(5L), emptyList())
        menuDao.insertMenu(DatabaseMenuEntity(0L, "Dinner", null, Date()))
        val dinner = menuDao.getMenus().first().single().menu.id
        // Menus 1 and 2 are used as fixed ids below, so a new menu must get a higher id.
        assertTrue("a user menu must not take the favourites id", dinner > 2)

        menuDao.insertRecipeToMenu(dinner, recipeDao.getRecipes().first().single().mapToRecipe())
        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(2L, 5L, Date()))
        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(2L, 5L, Date()))
        // Links to menu 2, even repeated, don't make the recipe a favourite; only menu 1 does.
        assertFalse(menuDao.isRecipeInFavorites(5L).first())

        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(1L, 5L, Date()))
        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(1L, 5L, Date()))
        assertTrue(menuDao.isRecipeInFavorites(5L).first())
        // A single 5 after two identical inserts shows duplicate links collapse to one row.
        assertEquals(listOf(5L), menuDao.getRecipesByMenuId(1L, "").first().map { it.recipe.id })
        // 'ecip' lies inside the title Recipe 5, so the text filter matches anywhere in the title,
        // not only at its start.
        assertEquals(listOf(5L), menuDao.getRecipesByMenuId(1L, "ecip").first().map { it.recipe.id })
        assertEquals(emptyList<Long>(), menuDao.getRecipesByMenuId(1L, "soup").first())

        withContext(Dispatchers.IO) { menuDao.removeRecipeFromMenu(1L, 5L) }
        assertFalse(menuDao.isRecipeInFavorites(5L).first())
        assertEquals(listOf(5L), menuDao.getRecipesByMenuId(dinner, "").first().map { it.recipe.id })
    }

    @Test
    fun cartRows_addAndDelete() = runBlocking {
        val cartDao = DatabaseModule.provideCartDao(db)
        cartDao.insertCartItem(CartItem(70L, "Tomato", null, Date()))
        cartDao.insertCartItem(CartItem(71L, "Basil", null, Date()))
        // A repeated id adds no row and keeps the order: Tomato stays ahead of Basil.
        cartDao.insertCartItem(CartItem(70L, "Tomato", null, Date()))
        assertEquals(listOf("Tomato", "Basil"), cartDao.getAll().first().map { it.cartItemEntity.name })
        cartDao.deleteItemById(70L)
        assertEquals(listOf(71L), cartDao.getAll().first().map { it.cartItemEntity.id })
    }

    @Test
    fun recipeDetails_comeBackWithCuisineCategoriesInstructionsAndIngredientGroups() = runBlocking {
        val image = """{"id": 5, "hash": "pasta", "url": "http://h/p.png", "formats": {"small": {"hash": "s_pasta"}}}"""
        // The Garnish group and its two entries have no id, only their ingredients do; the checks
        // below still expect them stored.
        val details = Gson().fromJson(
            """{"id": 11, "title": "Pasta", "image": $image, "cuisine": {"id": 3, "name": "Italian"},
            "categories": [{"id": 8, "name": "Dinner"}, {"id": 9, "name": "Quick"}],
            "instructions": [{"id": 1, "name": "Boil"}, {"id": 2, "name": "Serve"}],
            "ingredients": [
                {"id": 20, "category": "Sauce", "ingredients": [
                    {"id": 200, "amount": "2", "ingredient": {"id": 70, "name": "Tomato", "image": {"id": 6, "hash": "t"}}},
                    {"id": 201, "amount": "1", "ingredient": {"id": 71, "name": "Basil"}}]},
                {"id": 21, "category": "Pasta", "ingredients": [
                    {"id": 202, "amount": "300 g", "ingredient": {"id": 72, "name": "Spaghetti"}}]},
                {"category": "Garnish", "ingredients": [
                    {"amount": "1 tsp", "ingredient": {"id": 73, "name": "Salt"}},
                    {"amount": "2 tbsp", "ingredient": {"id": 74, "name": "Oil"}}]}]}""",
            ApiRecipeDetails::class.java
        )
        recipeDao.insertApiRecipeDetails(details)

        val stored = recipeDao.getRecipeDetails(11L).first()
        assertEquals("Italian", stored.cuisine!!.cuisine.name)
        assertEquals(listOf("Dinner", "Quick"), stored.category!!.map { it.category.name })
        assertEquals(listOf("Boil", "Serve"), stored.instructions!!.map { it.instruction.name })
        // Ingredients are grouped by category name and keep their JSON order within each group.
        assertEquals(
            mapOf("Sauce" to listOf("Tomato" to "2", "Basil" to "1"), "Pasta" to listOf("Spaghetti" to "300 g"),
                "Garnish" to listOf("Salt" to "1 tsp", "Oil" to "2 tbsp")),
            stored.ingredients!!.associate { group ->
                group.category.name to group.recipeIngredients!!.map { it.ingredient!!.ingredient.name to it.recipeIngredient.amount }
            }
        )
        assertEquals(listOf("s_pasta"), stored.image!!.formats!!.map { it.hash })
        assertEquals("t", stored.ingredients!!.first { it.category.name == "Sauce" }.recipeIngredients!![0].ingredient!!.image!!.image.hash)
        assertNull(recipeDao.getRecipeDetails(12L).first())
    }

    @Test
    fun pagingKey_isFoundAgainOnlyForTheSameFilterLists() = runBlocking {
        storePage(listOf(1L), listOf(3L, 7L))
        fun key(cuisines: List<Long>) = runBlocking {
            keyDao.getRecipeRemoteKey(1L, "pasta", SortOrder.ASC, cuisines, emptyList(), emptyList(), -1L)
        }
        assertEquals(2, key(listOf(3L, 7L))!!.nextPage)
        assertEquals(listOf(3L, 7L), key(listOf(3L, 7L))!!.filteredCuisines)
        // The cuisine list must match exactly, order included: [3], [7, 3] and the empty list all
        // miss the key stored for [3, 7].
        assertNull(key(listOf(3L)))
        assertNull(key(listOf(7L, 3L)))
        assertNull(key(emptyList()))
        assertEquals(
            1L, keyDao.getLastAddedRemoteKey("pasta", SortOrder.ASC, listOf(3L, 7L), emptyList(), emptyList(), -1L)!!.recipeId
        )
    }

    @Test
    fun pagingRecipes_areOnlyTheOnesStoredForThoseFilters_inApiOrder() = runBlocking {
        storePage(listOf(4L, 2L, 9L), listOf(3L))
        // Recipe 2 belongs to both pasta lists; recipe 6 only to a soup list with cuisine 3.
        storePage(listOf(5L, 2L), listOf(8L))
        storePage(listOf(6L), listOf(3L), query = "soup")
        assertEquals(listOf(4L, 2L, 9L), page(listOf(3L)))
        assertEquals(listOf(5L, 2L), page(listOf(8L)))
        // Suggestions for cuisine 3 ignore the query: soup recipe 6 joins 2, 4 and 9, while 5,
        // stored only for cuisine 8, is left out.
        val suggested = recipeDao.getSuggestedRandomRecipes(listOf(3L), emptyList(), 10).first()
        assertEquals(setOf(2L, 4L, 6L, 9L), suggested.map { it.recipe.id }.toSet())
        // Without a cuisine filter the five distinct recipes come back, recipe 2 once despite its
        // two keys.
        assertEquals(5, recipeDao.getSuggestedRandomRecipes(emptyList(), emptyList(), 10).first().size)

        // A refresh of one list clears its keys and the recipes only it used; a favourite stays.
        menuDao.insertMenuCrossRef(MenuRecipeCrossRef(1L, 9L, Date()))
        // false clears only the pasta list for cuisine 3; the list for cuisine 8 is untouched.
        keyDao.clearRecipesByFilters("pasta", SortOrder.ASC, listOf(3L), emptyList(), emptyList(), -1L, false)
        assertEquals(emptyList<Long>(), page(listOf(3L)))
        assertEquals(listOf(5L, 2L), page(listOf(8L)))
        // Recipe 4 is gone; 2 stays for the cuisine 8 list, 6 for the soup list and 9 as a
        // favourite.
        assertEquals(setOf(2L, 5L, 6L, 9L), recipeDao.getRecipes().first().map { it.recipe.id }.toSet())

        // Clearing the whole cache keeps recipes that menus or details still use.
        recipeDao.insertApiRecipeDetails(Gson().fromJson("""{"id": 5, "instructions": [{"id": 1}]}""", ApiRecipeDetails::class.java))
        // true reaches past this filter tuple: soup recipe 6 is removed as well, so only 5 and 9
        // remain.
        keyDao.clearRecipesByFilters("pasta", SortOrder.ASC, listOf(8L), emptyList(), emptyList(), -1L, true)
        assertEquals(emptyList<Long>(), page(listOf(8L)))
        assertEquals(setOf(5L, 9L), recipeDao.getRecipes().first().map { it.recipe.id }.toSet())
    }
}
