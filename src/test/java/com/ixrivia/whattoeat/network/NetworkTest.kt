/*
 * Runs the Retrofit ApiService, built by the same NetworkModule provider chain the app uses,
 * against a local RecipesApiServer on a free port. setUp starts the server and points the base-URL
 * system property at it. tearDown stops the server and clears the property. The tests check that
 * the call adapter turns successes, HTTP errors and connection failures into NetworkResult values.
 * They also check that filter and paging parameters select the expected recipes, and that
 * networkBoundResource chooses between a cache flow and a fetch.
 */
package com.ixrivia.whattoeat.network

import com.ixrivia.whattoeat.di.NetworkModule
import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiRecipeList
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.networkBoundResource
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import recipesapi.RecipesApiServer

class NetworkTest {

    private lateinit var server: HttpServer
    private lateinit var api: ApiService

    /** The ApiService as NetworkModule provides it, pointed at [url] by the base-URL setting. */
    private fun apiAt(url: String): ApiService = with(NetworkModule) {
        // Set before the provider chain runs so the built client is aimed at url.
        System.setProperty(BASE_URL_PROPERTY, url)
        val client = provideOkHttpClient(provideLoggingInterceptor(), provideRequestInterceptor())
        provideRetrofitClient(provideRetrofitBuilder(provideGson(), client))
    }

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        server = RecipesApiServer.start(0)
        api = apiAt("http://localhost:${server.address.port}/")
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Clearing the property keeps the URL from carrying over into later tests in the same JVM.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun callAdapter_turnsResponsesAndFailuresIntoNetworkResult() = runBlocking {
        // A successful call arrives as NetworkResult.Success with the parsed body; the cast fails
        // the test otherwise.
        val details = (api.getRecipeDetails(16) as NetworkResult.Success).data
        assertEquals("Koshari", details.title)
        assertEquals(listOf("Base", "Sauce", "Topping"), details.ingredients!!.map { it.category })
        assertEquals(4, details.instructions!!.size)
        // Image URLs in the response point at the local server's port.
        assertTrue(details.image!!.formats!!.medium!!.url!!.startsWith("http://localhost:${server.address.port}/"))

        // Recipe 999 is absent on the server, so the 404 status ends up in the Error message
        // instead of being thrown.
        val missing = api.getRecipeDetails(999)
        assertTrue((missing as NetworkResult.Error).errorMessage.contains("404"))

        // With the server stopped, a new client on the same port cannot connect, and that failure
        // also comes back as an Error with a non-empty message.
        server.stop(0)
        val down = apiAt("http://localhost:${server.address.port}/").getCuisines()
        assertTrue((down as NetworkResult.Error).errorMessage.isNotEmpty())
    }

    @Test
    fun filteredRecipes_areOnlyTheMatchingOnes_pageByPage() = runBlocking {
        // Italian or Japanese, lunch or dinner, best score first: 6 recipes over 2 pages of 4.
        val pages = (1..2).map { page ->
            (api.getFilteredRecipes(sort = "desc", cuisines = listOf(1L, 5L).toString(),
                categories = listOf(3L, 2L).toString(), page = page, pageSize = 4) as NetworkResult.Success).data
        }
        // Page 1 holds four ids in score order and page 2 holds the other two, with pageCount 2
        // reported on both.
        assertEquals(listOf(listOf(2L, 22L, 1L, 25L), listOf(3L, 4L)), pages.map { p -> p.mapToApiRecipeList()!!.map { it.id } })
        assertEquals(listOf(2, 2), pages.map { it.meta!!.pagination!!.pageCount })

        // Explore section 3 (breakfasts) searched for "egg", lowest score first.
        val explore = api.getExploreRecipes(query = "egg", sort = "asc", exploreId = 3) as NetworkResult.Success
        assertEquals(listOf(14L, 7L, 18L), explore.data.mapToApiRecipeList()!!.map { it.id })
    }

    @Test
    fun networkBoundResource_servesCacheFetchesAndReportsErrors() = runBlocking {
        val cache = MutableStateFlow(listOf(ApiCuisine(9, "Cached", null)))
        var fetched = false
        // Local builder, so each call makes a new flow over the same cache and fetched flag.
        fun cuisines() = networkBoundResource(
            cachePreCondition = { cache.value.isEmpty() },
            getFromApi = { fetched = true; api.getCuisines() },
            saveWithTransition = { cache.value = it },
            getFromDB = { cache },
            mapToType = ApiCuisine::name
        )
        // With a non-empty cache the precondition is false, so the flow emits Loading, then
        // Success with the cached names, and getFromApi never runs.
        val cached = cuisines().take(2).toList()
        assertTrue(cached[0] is Resource.Loading && cached[1] is Resource.Success)
        assertEquals(listOf("Cached"), cached[1].data)
        assertEquals(false, fetched)

        // An empty cache makes the precondition true, and the third emission is Success with the
        // five fetched names mapped through ApiCuisine::name.
        cache.value = emptyList()
        val refreshed = cuisines().take(3).toList().last()
        assertTrue(refreshed is Resource.Success)
        assertEquals(listOf("Italian", "Mexican", "Indian", "Egyptian", "Japanese"), refreshed.data)

        val stored = MutableStateFlow<ApiRecipeDetails?>(null)
        // A failing fetch with nothing stored: the third emission is an Error whose message
        // carries the 404.
        val failed = networkBoundResource(
            getFromDB = { stored },
            getFromApi = { api.getRecipeDetails(999) },
            saveWithTransition = { stored.value = it },
            cachePreCondition = { true }
        ).take(3).toList().last()
        assertTrue(failed is Resource.Error && failed.message!!.contains("404"))
    }
}
