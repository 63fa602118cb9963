/*
 * Keeps a local recipe cache filled from a paged API for one fixed filter set: query, sort order,
 * cuisine and category ids, ingredient ids and explore id. The paging library calls initialize to
 * decide whether to refresh at start, then calls load for refresh and append. Each stored page
 * writes one remote key per recipe, holding its page, next page and time. Appends read the key of
 * the last shown recipe, so keys written by one load drive the next, and prepend never fetches.
 */
package com.ixrivia.whattoeat.pagination

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiRecipeList
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseImages
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipes
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey
import com.ixrivia.whattoeat.model.uitls.RecipeSuggestionsType
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.shouldFetchData
import java.util.Date

/**
 * Key lookups and clearing use the same constructor values, but exploreType reaches only the API
 * call and is not part of the keys.
 */
@OptIn(ExperimentalPagingApi::class)
class RecipeRemoteMediator(
    val repository: MainRepository,
    private val query: String,
    private val sortOrder: SortOrder,
    private val filteredCuisines: List<Long>,
    private val filteredCategories: List<Long>,
    private val ingredientsIds: List<Long> = emptyList(),
    private val exploreId: Long = -1L,
    private val exploreType: RecipeSuggestionsType? = null
) : RemoteMediator<Int, DatabaseRecipeWithImage>() {

    override suspend fun initialize(): InitializeAction {
        // The newest key for this filter set gives the last fetch time in milliseconds. With no
        // key, 0 is passed to shouldFetchData instead.
        val lastUpdated =
            repository.getLastAddedRemoteKey(
                query,
                sortOrder,
                filteredCuisines,
                filteredCategories,
                ingredientsIds,
                exploreId
            )?.updatedAt?.time
                ?: 0L

        // Skipping keeps the stored rows on screen with no network call at start.
        return if (shouldFetchData(lastUpdated)) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseRecipeWithImage>
    ): MediatorResult {
        val currentPage = when (loadType) {
            LoadType.REFRESH -> 1
            // Pages only grow forward from page 1, so nothing lies before the first page.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val remoteKey = getRemoteKeyForLastItem(state)
                // A key with no next page means the last page is stored, so pagination ends. With
                // no key, for example when nothing is loaded yet, success is returned without
                // ending pagination and no request is made.
                val nextPage = remoteKey?.nextPage ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null
                )
                nextPage
            }
        }

        var page: Int?
        var nextPage: Int?
        val response = repository.getRecipesFromApi(
            query,
            sortOrder,
            filteredCuisines,
            filteredCategories,
            ingredientsIds,
            exploreId,
            currentPage,
            exploreType
        )

        return if (response is NetworkResult.Success) {
            val recipes = response.data
            // For example, page 3 with pageCount 3 gives nextPage 4, which becomes null and ends
            // pagination. Page 2 of 3 keeps nextPage 3. Without meta, page and nextPage are null.
            // Without pageCount, nextPage stays page plus one.
            nextPage = recipes.meta?.pagination?.page?.plus(1)
            page = recipes.meta?.pagination?.page
            val pageCount = recipes.meta?.pagination?.pageCount
            if (pageCount != null && nextPage != null && nextPage > pageCount)
                nextPage = null
            val apiRecipes = recipes.mapToApiRecipeList()
            val databaseRecipes = apiRecipes?.mapToDatabaseRecipes()
            // An unmappable page is reported as an error. An empty one, such as a search that
            // matches nothing, clears the filter set's keys on refresh and is stored as no rows.
            if (databaseRecipes == null) {
                // This fixed message is returned as the error text.
                MediatorResult.Error(Exception("عذرا، حدث خطأ ما يرجي المحاولة مرة أخري"))
            } else {
                // Old keys are cleared only after a refresh has fetched and mapped its page, so a
                // failed refresh leaves the previous keys in place.
                if (loadType == LoadType.REFRESH) {
                    repository.clearRecipesRemoteKeys(
                        query,
                        sortOrder,
                        filteredCuisines,
                        filteredCategories,
                        ingredientsIds,
                        exploreId
                    )
                }
                val (images, formats) = apiRecipes.mapToDatabaseImages()
                // Every recipe on the page gets a key with the same page, nextPage and creation
                // time. Appends look up these keys by recipe id.
                val remoteKeys = databaseRecipes.map {
                    RecipeRemoteKey(
                        0L,
                        recipeId = it.id,
                        searchQuery = query,
                        sortOrder = sortOrder,
                        filteredCuisines = filteredCuisines,
                        filteredCategories = filteredCategories,
                        ingredientsIds = ingredientsIds,
                        exploreId = exploreId,
                        page = page,
                        nextPage = nextPage,
                        updatedAt = Date()
                    )
                }
                repository.insertRecipesWithImages(
                    databaseRecipes,
                    images,
                    formats,
                    remoteKeys
                )
                // Pagination ends once no next page is known.
                MediatorResult.Success(endOfPaginationReached = nextPage == null)
            }
        } else {
            // Any result other than Success is cast to Error, and its message is passed to the
            // paging library.
            MediatorResult.Error(Exception((response as NetworkResult.Error<ApiListResponse<ApiRecipe>>).errorMessage))
        }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, DatabaseRecipeWithImage>): RecipeRemoteKey? {
        // The last non-empty loaded page is used because an empty trailing page has no item to
        // look up. The result is null when nothing is loaded.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.let {
            repository.getRecipeRemoteKey(
                recipeId = it.recipe.id,
                query = query,
                sortOrder = sortOrder,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredients = ingredientsIds,
                exploreId = exploreId
            )
        }
    }


}
