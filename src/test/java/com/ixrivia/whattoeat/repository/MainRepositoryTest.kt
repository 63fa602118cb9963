/*
 * Integration tests for MainRepository wired from the module providers: a Room database from
 * DatabaseModule, an ApiService aimed at a local RecipesApiServer through the base-URL property,
 * and a PreferenceManger over a DataStore file in a temp directory. Each test drives repository
 * calls or a RecipeRemoteMediator and reads results back through the repository or the DAOs.
 * Several tests stop the server partway through to show what is then served from the database.
 * JUnit builds a new instance per test, so each test gets its own server, database and repository,
 * and tearDown stops, closes and clears them.
 */
package com.ixrivia.whattoeat.repository

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.ixrivia.whattoeat.di.DatabaseModule
import com.ixrivia.whattoeat.di.NetworkModule
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUiMeals
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.pagination.RecipeRemoteMediator
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.getCalendar
import com.ixrivia.whattoeat.utils.getCurrentWeakDates
import com.ixrivia.whattoeat.utils.getNextWeakDates
import java.nio.file.Files
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import recipesapi.RecipesApiServer

// MainRepository joined as the app joins it: Room database, Retrofit client on the recipes API
// stand-in, preferences in a DataStore file.
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainRepositoryTest {
    /**
     * Started during construction, so the port is known when repo is built below.
     */
    private val server = RecipesApiServer.start(0)
    private val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val recipeDao = DatabaseModule.provideRecipesDao(db)
    /**
     * A new temp directory per instance keeps stored timestamps from leaking between tests.
     */
    private val prefs = PreferenceManger(PreferenceDataStoreFactory.create {
        Files.createTempDirectory("prefs").resolve("test.preferences_pb").toFile()
    })
    private val repo = with(NetworkModule) {
        // Must be set before the provider chain builds the Retrofit client.
        System.setProperty(BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        val client = provideOkHttpClient(provideLoggingInterceptor(), provideRequestInterceptor())
        MainRepository(
            RuntimeEnvironment.getApplication(), provideRetrofitClient(provideRetrofitBuilder(provideGson(), client)),
            recipeDao, DatabaseModule.provideExploreDao(db), DatabaseModule.provideCartDao(db),
            DatabaseModule.provideMealDao(db), DatabaseModule.provideMenuDao(db),
            DatabaseModule.provideRecipeRemoteKeyDao(db), prefs
        )
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Skips Loading emissions and returns the first settled Resource, either Success or Error.
     */
    private suspend fun <T> Flow<Resource<T>>.settled() = first { it !is Resource.Loading }

    /**
     * Runs the mediator with a PagingState built from the given pages and the repository's paging
     * config; the cast fails the test on MediatorResult.Error.
     */
    private suspend fun RecipeRemoteMediator.load(type: LoadType, pages: List<PagingSource.LoadResult.Page<Int, DatabaseRecipeWithImage>>) =
        load(type, PagingState(pages, null, MainRepository.config, 0)) as MediatorResult.Success

    // The page the app's PagingSource shows for the filters the mediator was built with.
    private suspend fun page(query: String, sort: SortOrder, cuisines: List<Long>, categories: List<Long>) =
        recipeDao.getPagingRecipes(query, sort, cuisines, categories, emptyList(), -1L)
            .load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page

    @Test
    fun pagedRecipes_honourSearchSortAndFilters_andAppendToTheLastPage() = runBlocking {
        // DEFAULT_QUERY with no filters covers all 26 server recipes.
        val all = RecipeRemoteMediator(repo, MainRepository.DEFAULT_QUERY, SortOrder.DEFAULT, emptyList(), emptyList())
        // REFRESH stores page one, ids 1 to 20, and reports that more pages remain.
        assertFalse(all.load(LoadType.REFRESH, emptyList()).endOfPaginationReached)
        val first = page(MainRepository.DEFAULT_QUERY, SortOrder.DEFAULT, emptyList(), emptyList())
        assertEquals((1L..20L).toList(), first.data.map { it.recipe.id })
        // APPEND after the last loaded page fetches ids 21 to 26 and reports the end.
        assertTrue(all.load(LoadType.APPEND, listOf(first)).endOfPaginationReached)
        assertEquals((1L..26L).toList(), page(MainRepository.DEFAULT_QUERY, SortOrder.DEFAULT, emptyList(), emptyList()).data.map { it.recipe.id })

        // "chicken" among Italian and Mexican dinners, best score first.
        val chicken = RecipeRemoteMediator(repo, "chicken", SortOrder.DESC, listOf(1L, 2L), listOf(3L))
        // The filtered refresh fits in one page, so the end is reached at once, and it stores only
        // ids 6 and 3.
        assertTrue(chicken.load(LoadType.REFRESH, emptyList()).endOfPaginationReached)
        assertEquals(listOf(6L, 3L), page("chicken", SortOrder.DESC, listOf(1L, 2L), listOf(3L)).data.map { it.recipe.id })
        // The filtered refresh leaves the 26 rows stored by the unfiltered mediator in place.
        assertEquals(26, page(MainRepository.DEFAULT_QUERY, SortOrder.DEFAULT, emptyList(), emptyList()).data.size)
        // A search that matches nothing is an empty list, not an error.
        assertTrue(RecipeRemoteMediator(repo, "no such dish", SortOrder.DEFAULT, emptyList(), emptyList()).load(LoadType.REFRESH, emptyList()).endOfPaginationReached)
    }

    @Test
    fun recipeDetails_areFetchedWithTheirCuisine_thenServedFromTheCache() = runBlocking {
        // Koshari is first stored from a list, without cuisine or details.
        RecipeRemoteMediator(repo, "koshari", SortOrder.DEFAULT, emptyList(), emptyList()).load(LoadType.REFRESH, emptyList())
        // A list load leaves the cuisine relation empty until details are fetched.
        assertNull(recipeDao.getRecipeDetails(16L).first().cuisine)

        // Fetching details stores cuisine and categories, so the stored relation now resolves to
        // Egyptian and Lunch.
        val fetched = repo.getRecipeDetails(16L).settled()
        assertTrue(fetched is Resource.Success)
        assertEquals("Egyptian", fetched.data!!.cuisine!!.name)
        assertEquals(listOf("Lunch"), fetched.data!!.category!!.map { it.name })
        // Recipe 2 was never stored, yet its details still arrive from the API.
        assertEquals("Margherita Pizza", repo.getRecipeDetails(2L).settled().data!!.title)

        server.stop(0)
        // With the server down, recipe 16 comes from the database; recipe 3 was never stored, so
        // its Error carries no data.
        val cached = repo.getRecipeDetails(16L).settled()
        assertTrue(cached is Resource.Success)
        assertEquals("Egyptian", cached.data!!.cuisine!!.name)
        val missing = repo.getRecipeDetails(3L).settled()
        assertTrue(missing is Resource.Error && missing.data == null)
    }

    @Test
    fun favouritesToggle_andRecentlyViewed_areMenusOneAndTwo() = runBlocking {
        // Fetching the details stores recipe 16 first, so the later updates have a row to change.
        repo.getRecipeDetails(16L).settled()
        repo.updateRecipeLastViewedAt(16L)
        repo.updateRecipeLastViewedAt(16L)
        // Two views still give one entry in menu 2, the recently viewed list.
        assertEquals(listOf(16L), repo.getRecipesByMenuId(2L, "").first().map { it.id })
        assertFalse(repo.isRecipeInFavorites(16L).first())

        // Favourite status toggles on and off, and the FAVORITES_ID menu follows it while the
        // recently viewed entry stays.
        repo.updateIsInFavorite(16L, true)
        assertTrue(repo.isRecipeInFavorites(16L).first())
        assertEquals(listOf(16L), repo.getRecipesByMenuId(MainRepository.FAVORITES_ID, "").first().map { it.id })
        repo.updateIsInFavorite(16L, false)
        assertFalse(repo.isRecipeInFavorites(16L).first())
        assertEquals(listOf(16L), repo.getRecipesByMenuId(2L, "").first().map { it.id })

        repo.insertMenu("Dinner")
        // The first inserted menu gets id 3, and getMenus lists only it.
        assertEquals(listOf(3L to "Dinner"), repo.getMenus().first().map { it.id to it.name })
    }

    @Test
    fun categoriesAndCuisines_areCached_andRefreshedAfterTheirInterval() = runBlocking {
        // The first calls fetch 5 cuisines and 6 categories and record their update times;
        // ingredients were not fetched, so their time stays 0.
        assertEquals(5, (repo.getCuisines().settled() as Resource.Success).data!!.size)
        assertEquals(6, (repo.getCategories().settled() as Resource.Success).data!!.size)
        assertTrue(prefs.getCuisineLastUpdatedTime() > 0 && prefs.getCategoriesLastUpdatedTime() > 0)
        assertEquals(0L, prefs.getIngredientsLastUpdatedTime())

        server.stop(0)
        // With the server down and fresh timestamps, both are still served as Success from the
        // database.
        assertTrue(repo.getCuisines().settled() is Resource.Success)
        assertTrue(repo.getCategories().settled() is Resource.Success)

        // A week later both are fetched again; the failed fetch still hands over the cached rows.
        val weekAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        prefs.saveCuisineLastUpdatedTime(weekAgo)
        prefs.saveCategoriesLastUpdatedTime(weekAgo)
        // Stale timestamps force a fetch, which fails, yet the Error still carries the 5 and 6
        // cached rows.
        val cuisines = repo.getCuisines().settled()
        assertTrue(cuisines is Resource.Error && cuisines.data!!.size == 5)
        val categories = repo.getCategories().settled()
        assertTrue(categories is Resource.Error && categories.data!!.size == 6)
    }

    @Test
    fun suggestions_comeFromTheDatabase_elseFromTheApi() = runBlocking {
        // Ids of the server's recipes in category 3.
        val dinners = setOf(1L, 2L, 3L, 6L, 11L, 13L, 18L, 19L, 22L, 25L)
        // The database starts empty, so the flow begins with Loading and ends with all ten
        // dinners.
        val fetched = repo.getSuggestedRecipes(listOf(3L), null, null).toList()
        assertTrue(fetched.first() is Resource.Loading)
        assertEquals(dinners, fetched.last().data!!.map { it.id }.toSet())

        server.stop(0)
        val cached = repo.getSuggestedRecipes(listOf(3L), null, null).toList()
        // With the server down, the first emission is already a Success with 7 cached recipes, and
        // the last is a Success with all ten ids.
        assertEquals(7, (cached.first() as Resource.Success).data!!.size)
        assertTrue(cached.last() is Resource.Success)
        assertEquals(dinners, cached.last().data!!.map { it.id }.toSet())
    }

    @Test
    fun suggestedMeals_fillTheWeek_andSavedMealsShowInTheirWeek() = runBlocking {
        val week = getCurrentWeakDates()
        // Nine recipes cached for three days are too few for a week of three meals a day.
        repo.getSuggestedMeals(week[0], week[2], null, null, null).settled()
        // Asking for the whole week gives three recipes on each of seven days, drawn from more
        // than nine distinct recipes.
        val meals = repo.getSuggestedMeals(week.first(), week.last(), null, null, null).settled().data!!
        assertEquals(List(7) { 3 }, meals.map { it.recipes!!.size })
        assertTrue(meals.flatMap { it.recipes!! }.map { it.id }.distinct().size > 9)

        // Saved meals read back per date with the same recipe sets; today's recipes come from the
        // same rows, and the following week has none.
        repo.insertMeals(meals)
        val stored = repo.getMeals(week).first().mapToUiMeals().sortedBy { it.date }
        assertEquals(meals.map { it.date to it.recipes!!.map { r -> r.id }.toSet() },
            stored.map { it.date to it.recipes!!.map { r -> r.id }.toSet() })
        assertEquals(meals.single { it.date == getCalendar().time }.recipes!!.map { it.id }.toSet(), repo.getTodayRecipes().first().map { it.id }.toSet())
        assertEquals(emptyList<Any>(), repo.getMeals(getNextWeakDates(week.first())).first())

        // Three days over the spring clock change, 47 hours from first to last, are still three days.
        val zone = TimeZone.getDefault()
        // The default time zone is swapped so the range spans a clock change, and it is restored
        // in finally so the swap does not outlive this test.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val start = getCalendar().apply { set(2026, Calendar.MARCH, 28) }.time
            val end = getCalendar().apply { set(2026, Calendar.MARCH, 30) }.time
            assertEquals(List(3) { 3 }, repo.getSuggestedMeals(start, end, null, null, null).settled().data!!.map { it.recipes!!.size })
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
