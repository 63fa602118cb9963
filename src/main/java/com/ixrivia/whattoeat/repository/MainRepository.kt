/*
 * Serves recipes, explore entries, ingredients, cart items, meal plans and menus by combining an
 * ApiService, several DAOs and a preference store. Paged lists are Pagers whose remote mediators
 * receive this repository and call back into it for API pages, remote keys and inserts. The paging
 * source behind each Pager reads the local tables through the DAOs. Suggestions and meal plans
 * read random local recipes first and call the API only when too few are found. Fetched recipes
 * are saved with fresh remote keys and then read again from the tables, and most writes move to
 * the IO dispatcher.
 */
package com.ixrivia.whattoeat.repository

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.ixrivia.whattoeat.database.dao.CartDao
import com.ixrivia.whattoeat.database.dao.ExploreDao
import com.ixrivia.whattoeat.database.dao.MealDao
import com.ixrivia.whattoeat.database.dao.MenuDao
import com.ixrivia.whattoeat.database.dao.RecipeDao
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao
import com.ixrivia.whattoeat.model.api.ApiExplore
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.database.DatabaseExplore
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseMeal
import com.ixrivia.whattoeat.model.database.DatabaseMenuEntity
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.database.ExploreRemoteKey
import com.ixrivia.whattoeat.model.database.MenuRecipeCrossRef
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiRecipeList
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseImages
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipes
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToIngredient
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMeal
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMenu
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUICart
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUiMeal
import com.ixrivia.whattoeat.model.pagination.RecipeRemoteKey
import com.ixrivia.whattoeat.model.ui.CartItem
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.ui.Ingredient
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.model.uitls.RecipeSuggestionsType
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.network.ApiService
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.pagination.ExploreRemoteMediator
import com.ixrivia.whattoeat.pagination.RecipeRemoteMediator
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.countDays
import com.ixrivia.whattoeat.utils.getCalendar
import com.ixrivia.whattoeat.utils.networkBoundResource
import com.ixrivia.whattoeat.utils.shouldFetchData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Every paged flow gets a new Pager whose mediator is handed this instance, so the repository
 * methods those mediators call must keep their visibility. Filter state is not stored here: each
 * call passes query, sort and id lists explicitly, and the only shared state is the database and
 * preferences behind the injected objects.
 */
@OptIn(ExperimentalPagingApi::class)
class MainRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val apiClient: ApiService,
    internal val recipeDao: RecipeDao,
    private val exploreDao: ExploreDao,
    private val cartDao: CartDao,
    private val mealDao: MealDao,
    internal val menuDao: MenuDao,
    private val recipesRemoteKeyDao: RecipeRemoteKeyDao,
    internal val preferenceManger: PreferenceManger,
) {

    companion object {
        /**
         * Sentinel for no search text. getRecipesFromApi sends null in its place,
         * clearRecipesRemoteKeys treats it as the unfiltered default, and saved suggestions are
         * keyed with it.
         */
        const val DEFAULT_QUERY = "(DEFAULT_VALUE)"
        // The favourites menu; it and menu 2 (recently viewed) have no menus row (DatabaseModule).
        const val FAVORITES_ID = 1L
        /**
         * Used both as the Pager page size and as the pageSize sent to the API, so one network
         * page matches one local page.
         */
        private const val PAGE_SIZE = 20
        private const val EXPLORE_PAGE_SIZE = 20
        /**
         * Placeholders let the pager show unloaded recipe slots as nulls when the source reports
         * counts.
         */
        val config = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = true
        )
        /**
         * Explore lists show no placeholders, and their first load asks for two pages (40 items).
         */
        val exploreConfig = PagingConfig(
            pageSize = EXPLORE_PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSize = 2 * EXPLORE_PAGE_SIZE
        )
    }

    /**
     * Builds one API page request from the same filter set the paged lists use, turning this
     * class's sentinel values into nulls before choosing an endpoint.
     */
    suspend fun getRecipesFromApi(
        query: String,
        sortOrder: SortOrder,
        cuisines: List<Long>,
        categories: List<Long>,
        ingredients: List<Long>,
        explore: Long,
        page: Int,
        exploreType: RecipeSuggestionsType?,
    ): NetworkResult<ApiListResponse<ApiRecipe>> {
        var searchQuery: String? = query
        // Both the sentinel and an empty string count as no query, so the API receives null.
        if (searchQuery == DEFAULT_QUERY || searchQuery.isNullOrEmpty()) {
            searchQuery = null
        }
        // Id lists are sent as Kotlin list text, for example listOf(3L, 5L) becomes "[3, 5]". An
        // empty list sends null instead.
        var cuisinesIds: String? = null
        if (cuisines.isNotEmpty()) {
            cuisinesIds = cuisines.toString()
        }
        var categoriesIds: String? = null
        if (categories.isNotEmpty()) {
            categoriesIds = categories.toString()
        }
        var ingredientsIds: String? = null
        if (ingredients.isNotEmpty()) {
            ingredientsIds = ingredients.toString()
        }

        // -1L is the no-explore value used throughout this class and is mapped to null here.
        var id: Long? = null
        if (explore != -1L)
            id = explore

        // The explore endpoint gets only query, sort, explore id and paging, so cuisines,
        // categories and ingredients are dropped on that path. The filtered endpoint never
        // receives the explore id.
        return if (exploreType == RecipeSuggestionsType.EXPLORE) {
            apiClient.getExploreRecipes(
                query = searchQuery,
                sort = sortOrder.toSortText(),
                exploreId = id,
                page = page,
                pageSize = PAGE_SIZE,
            )
        } else {
            apiClient.getFilteredRecipes(
                query = searchQuery,
                sort = sortOrder.toSortText(),
                cuisines = cuisinesIds,
                categories = categoriesIds,
                ingredients = ingredientsIds,
                page = page,
                pageSize = PAGE_SIZE,
            )
        }
    }

    private fun getRecipesFromDatabase(
        query: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        explore: Long,
    ): PagingSource<Int, DatabaseRecipeWithImage> {
        // Reads the local recipe tables through the DAO with the same filter values that the
        // paired mediator receives, so stored rows and their remote keys are looked up under one
        // filter set.
        return recipeDao.getPagingRecipes(
            searchQuery = query,
            sortOrder = sortOrder,
            filteredCuisines = filteredCuisines,
            filteredCategories = filteredCategories,
            ingredients = ingredients,
            exploreId = explore,
        )
    }

    /**
     * Main recipe list with no ingredient or explore filter, so the source gets an empty
     * ingredient list and -1L. The factory lambda builds a new PagingSource each time the pager
     * invalidates, always with the filters captured at call time, so changing a filter needs a new
     * call.
     */
    fun getPagingRecipes(
        query: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
    ): Flow<PagingData<DatabaseRecipeWithImage>> = Pager(
        config = config,
        remoteMediator = RecipeRemoteMediator(
            repository = this,
            query = query,
            sortOrder = sortOrder,
            filteredCuisines = filteredCuisines,
            filteredCategories = filteredCategories
        ),
        pagingSourceFactory = {
            getRecipesFromDatabase(
                query,
                sortOrder,
                filteredCuisines,
                filteredCategories,
                emptyList(),
                -1L,
            )
        }
    ).flow

    /**
     * Matches on recipe id plus the exact query, sort and filter combination, so the same recipe
     * can hold different keys in different lists.
     */
    suspend fun getRecipeRemoteKey(
        recipeId: Long,
        query: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long,
    ): RecipeRemoteKey? = recipesRemoteKeyDao.getRecipeRemoteKey(
        recipeId = recipeId,
        searchQuery = query,
        sortOrder = sortOrder,
        filteredCuisines = filteredCuisines,
        filteredCategories = filteredCategories,
        ingredients = ingredients,
        exploreId = exploreId,
    )

    suspend fun clearRecipesRemoteKeys(
        query: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long,
    ) {
        // Any value that differs from a default counts as a filter. For example, a cuisine list of
        // [4] alone makes hasFilters true and shouldCleanCache false. Only the fully default list
        // (sentinel query, default sort, no ids, explore -1) passes shouldCleanCache = true.
        val hasFilters =
            query != DEFAULT_QUERY ||
                    sortOrder != SortOrder.DEFAULT ||
                    filteredCuisines.isNotEmpty() ||
                    filteredCategories.isNotEmpty() ||
                    ingredients.isNotEmpty() ||
                    exploreId != -1L
        recipesRemoteKeyDao.clearRecipesByFilters(
            searchQuery = query,
            sortOrder = sortOrder,
            filteredCuisines = filteredCuisines,
            filteredCategories = filteredCategories,
            ingredients = ingredients,
            exploreId = exploreId,
            shouldCleanCache = hasFilters.not()
        )
    }

    /**
     * Uses the same filter matching as getRecipeRemoteKey, but without a recipe id.
     */
    suspend fun getLastAddedRemoteKey(
        searchQuery: String,
        sortOrder: SortOrder,
        filteredCuisines: List<Long>,
        filteredCategories: List<Long>,
        ingredients: List<Long>,
        exploreId: Long,
    ) = recipesRemoteKeyDao.getLastAddedRemoteKey(
        searchQuery = searchQuery,
        sortOrder = sortOrder,
        filteredCuisines = filteredCuisines,
        filteredCategories = filteredCategories,
        ingredients = ingredients,
        exploreId = exploreId,
    )

    suspend fun insertRecipesWithImages(
        recipes: List<DatabaseRecipe>?,
        images: List<DatabaseImage>?,
        imageFormats: List<DatabaseFormat>?,
        remoteKey: List<RecipeRemoteKey>?,
    ) {
        // All four lists may be null and are passed through unchanged. saveRecipesResponseToDB
        // relies on this when its mapping yields null.
        recipeDao.insertRecipesWithImages(
            recipe = recipes,
            images = images,
            imageFormats = imageFormats,
            remoteKey = remoteKey
        )
    }

    /**
     * ExploreRemoteMediator receives this repository, from which the explore API, key, insert and
     * clear methods below are reachable. The paging source reads the local explore table.
     */
    fun getExplore(): Flow<PagingData<DatabaseExplore>> = Pager(
        config = exploreConfig,
        remoteMediator = ExploreRemoteMediator(repository = this),
        pagingSourceFactory = { getExploreFromDatabase() }
    ).flow

    private fun getExploreFromDatabase(): PagingSource<Int, DatabaseExplore> {
        return exploreDao.getExplore()
    }

    suspend fun getLastAddedExploreRemoteKey(): ExploreRemoteKey? {
        return exploreDao.getLastAddedExploreRemoteKey()
    }

    suspend fun getExploreRemoteKey(id: Long): ExploreRemoteKey? {
        return exploreDao.getExploreRemoteKey(id)
    }

    suspend fun getExploreFromApi(
        page: Int,
    ): NetworkResult<ApiListResponse<ApiExplore>> {
        // The page size matches exploreConfig, so each API page maps to one pager page.
        return apiClient.getExplore(
            page = page,
            pageSize = EXPLORE_PAGE_SIZE
        )
    }

    suspend fun insertApiExplore(apiExplore: List<ApiExplore>, nextPage: Int?) {
        // Rows and the next page number go to the DAO in one call, run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            exploreDao.insertApiExplore(
                apiExplore = apiExplore,
                nextPage = nextPage
            )
        }
    }

    suspend fun clearExplore() {
        // Not moved to the IO dispatcher here, unlike the insert above.
        exploreDao.clearExplore()
    }

    /**
     * Picks the paged flow for the given type. It returns null when the id for that type is null
     * or when the type is DEFAULT, so callers must handle a missing flow.
     */
    fun getExploreRecipes(
        cuisineId: Long?,
        categoryId: Long?,
        ingredients: List<Long>?,
        exploreId: Long?,
        type: RecipeSuggestionsType,
        query: String,
    ): Flow<PagingData<DatabaseRecipeWithImage>>? {
        var exploreRecipes: Flow<PagingData<DatabaseRecipeWithImage>>? = null
        when (type) {
            RecipeSuggestionsType.EXPLORE -> {
                exploreRecipes = exploreId?.let { getRecipesByExplore(it, query) }
            }

            RecipeSuggestionsType.CUISINE -> {
                exploreRecipes = cuisineId?.let { getRecipesByCuisine(it, query) }
            }

            RecipeSuggestionsType.CATEGORY -> {
                exploreRecipes = categoryId?.let { getRecipesByCategory(it, query) }
            }

            RecipeSuggestionsType.INGREDIENT -> {
                exploreRecipes = ingredients?.let { getRecipesByIngredients(it, query) }
            }

            RecipeSuggestionsType.DEFAULT -> {}
        }
        return exploreRecipes
    }

    /**
     * The cuisine, category, ingredient and explore pagers share one pattern: default sort, only
     * their own filter set, and the same lists passed to both the mediator and the paging source
     * so their keys and rows match.
     */
    fun getRecipesByCuisine(
        cuisineId: Long,
        query: String,
    ): Flow<PagingData<DatabaseRecipeWithImage>> {
        val filteredCuisines = listOf(cuisineId)
        val filteredCategories = emptyList<Long>()
        val ingredients = emptyList<Long>()
        return Pager(
            config = config,
            remoteMediator = RecipeRemoteMediator(
                repository = this,
                query = query,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredientsIds = ingredients,
                exploreId = -1L,
                exploreType = RecipeSuggestionsType.CUISINE
            ),
            pagingSourceFactory = {
                getRecipesFromDatabase(
                    query,
                    SortOrder.DEFAULT,
                    filteredCuisines,
                    filteredCategories,
                    ingredients,
                    -1L,
                )
            }
        ).flow
    }

    fun getRecipesByCategory(
        categoryId: Long,
        query: String,
    ): Flow<PagingData<DatabaseRecipeWithImage>> {
        val filteredCategories = listOf(categoryId)
        val filteredCuisines = emptyList<Long>()
        val ingredients = emptyList<Long>()

        return Pager(
            config = config,
            remoteMediator = RecipeRemoteMediator(
                repository = this,
                query = query,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredientsIds = ingredients,
                exploreId = -1L,
                exploreType = RecipeSuggestionsType.CATEGORY
            ),
            pagingSourceFactory = {
                getRecipesFromDatabase(
                    query,
                    SortOrder.DEFAULT,
                    filteredCuisines,
                    filteredCategories,
                    ingredients,
                    -1L,
                )
            }
        ).flow
    }

    fun getRecipesByIngredients(
        ingredientsIds: List<Long>,
        query: String,
    ): Flow<PagingData<DatabaseRecipeWithImage>> {
        val filteredCategories = emptyList<Long>()
        val filteredCuisines = emptyList<Long>()
        // toList makes a new list, so the mediator and the source share one snapshot of the ids.
        val ingredients = ingredientsIds.toList()

        return Pager(
            config = config,
            remoteMediator = RecipeRemoteMediator(
                repository = this,
                query = query,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredientsIds = ingredients,
                exploreId = -1L,
                exploreType = RecipeSuggestionsType.INGREDIENT
            ),
            pagingSourceFactory = {
                getRecipesFromDatabase(
                    query,
                    SortOrder.DEFAULT,
                    filteredCuisines,
                    filteredCategories,
                    ingredients,
                    -1L,
                )
            }
        ).flow

    }

    /**
     * This is the only variant that passes a real exploreId, both to the mediator and to the local
     * query.
     */
    fun getRecipesByExplore(
        exploreId: Long,
        query: String,
    ): Flow<PagingData<DatabaseRecipeWithImage>> {
        val ingredients = emptyList<Long>()
        val filteredCategories = emptyList<Long>()
        val filteredCuisines = emptyList<Long>()

        return Pager(
            config = config,
            remoteMediator = RecipeRemoteMediator(
                repository = this,
                query = query,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredientsIds = ingredients,
                exploreId = exploreId,
                exploreType = RecipeSuggestionsType.EXPLORE
            ),
            pagingSourceFactory = {
                getRecipesFromDatabase(
                    query,
                    SortOrder.DEFAULT,
                    filteredCuisines,
                    filteredCategories,
                    ingredients,
                    exploreId,
                )
            }
        ).flow
    }

    /**
     * Ingredients are read from the local table only, with no mediator; updateIngredients is what
     * refreshes that table.
     */
    fun getPagingIngredients() = Pager(
        config = PagingConfig(
            pageSize = 50,
        ),
        pagingSourceFactory = { recipeDao.getPagingIngredients() }
    ).flow

    suspend fun updateIngredients() {
        // The stored time is saved only after a successful response with data has been inserted. A
        // failed or empty response leaves the old time, so the next call tries again.
        val currentTime = preferenceManger.getIngredientsLastUpdatedTime()
        val fetchData = shouldFetchData(currentTime)
        if (fetchData) {
            val apiIngredients = apiClient.getIngredients()
            if (apiIngredients is NetworkResult.Success) {
                apiIngredients.data?.let {
                    recipeDao.insertApiIngredients(it)
                    preferenceManger.saveIngredientsLastUpdatedTime(System.currentTimeMillis())
                }
            }
        }
    }

    fun getIngredientsBySearch(query: String): Flow<List<Ingredient>> =
        recipeDao.getIngredientsBySearch(query).map { ingredients ->
            ingredients.map { it.mapToIngredient() }
        }

    fun getCartItems(): Flow<List<CartItem>> = cartDao.getAll().map { items ->
        items.map { it.mapToUICart() }
    }

    suspend fun insertCartItem(item: CartItem) {
        withContext(Dispatchers.IO) {
            cartDao.insertCartItem(item)
        }
    }

    suspend fun deleteCartItem(item: CartItem) {
        // Deletes by id only, so any CartItem carrying that id removes the row. This call stays on
        // the caller's dispatcher.
        cartDao.deleteItemById(item.id)
    }

    fun getMeals(dates: List<Date>): Flow<List<DatabaseMeal>> {
        // Only the first and last dates bound the range, so the list must be ordered and
        // non-empty; first() throws on an empty list.
        val startDate = dates.first()
        val endDate = dates.last()
        return mealDao.getMealsForWeak(startDate = startDate, endDate = endDate)
    }

    suspend fun insertMeal(date: Date, recipe: Recipe) {
        withContext(Dispatchers.IO) {
            mealDao.insertMeal(date, recipe)
        }
    }

    suspend fun insertMeals(meals: List<Meal>) {
        withContext(Dispatchers.IO) {
            mealDao.insertMeals(meals)
        }
    }

    suspend fun removeMealRecipe(date: Date, recipe: Recipe) {
        withContext(Dispatchers.IO) {
            mealDao.removeRecipe(date, recipe)
        }
    }

    suspend fun updateMealRecipeDate(oldDate: Date, newDate: Date, recipe: Recipe) {
        // Moves one recipe from one day's meal to another in a single DAO call.
        withContext(Dispatchers.IO) {
            mealDao.updateMealRecipeDate(oldDate, newDate, recipe)
        }
    }

    suspend fun removeAllRecipesFromMeal(date: Date) {
        withContext(Dispatchers.IO) {
            mealDao.removeAllRecipesFromMeal(date)
        }
    }

    fun getMenus(): Flow<List<Menu>> = menuDao.getMenus().map { menus ->
        menus.map { it.mapToMenu() }
    }

    fun getAllMenus(): Flow<List<Menu>> = menuDao.getAllMenus().map { menus ->
        menus.map { it.mapToMenu() }
    }

    suspend fun insertMenu(title: String) {
        withContext(Dispatchers.IO) {
            // Passes 0 as the id and the current Date as the last constructor value.
            menuDao.insertMenu(
                DatabaseMenuEntity(0L, title, null, Date())
            )
        }
    }

    suspend fun removeMenu(menu: Menu) {
        withContext(Dispatchers.IO) {
            menuDao.deleteMenuById(menu.id)
        }
    }

    suspend fun updateMenuName(menu: Menu, newName: String) {
        withContext(Dispatchers.IO) {
            menuDao.updateMenuName(newName, menu.id)
        }
    }

    fun getRecipesByMenuId(id: Long, query: String): Flow<List<Recipe>> =
        menuDao.getRecipesByMenuId(id, query).map { recipes ->
            recipes.map { it.mapToRecipe() }
        }

    suspend fun removeRecipeFromMenu(menuId: Long, recipeId: Long) {
        withContext(Dispatchers.IO) {
            menuDao.removeRecipeFromMenu(menuId, recipeId)
        }
    }

    suspend fun insertRecipeToMenu(menuId: Long, recipe: Recipe) {
        withContext(Dispatchers.IO) {
            menuDao.insertRecipeToMenu(menuId, recipe)
        }
    }

    fun getMenuById(id: Long): Flow<Menu?> = menuDao.getMenuById(id).map { it?.mapToMenu() }
    fun isRecipeInFavorites(recipeId: Long): Flow<Boolean> =
        menuDao.isRecipeInFavorites(recipeId)

    suspend fun updateIsInFavorite(id: Long, isInFavorite: Boolean) {
        withContext(Dispatchers.IO) {
            // Favourites are cross-ref rows under FAVORITES_ID. True inserts one stamped with the
            // current time, and false deletes it.
            if (isInFavorite) {
                menuDao.insertMenuCrossRef(
                    MenuRecipeCrossRef(
                        menuId = FAVORITES_ID,
                        recipeId = id,
                        updatedAt = Date()
                    )
                )
            } else {
                menuDao.removeRecipeFromMenu(FAVORITES_ID, id)
            }
        }
    }

    suspend fun updateRecipeLastViewedAt(id: Long) {
        withContext(Dispatchers.IO) {
            // Recently viewed is menu 2; each view inserts a cross-ref stamped with the current
            // time.
            menuDao.insertMenuCrossRef(MenuRecipeCrossRef(2L, id, Date()))
        }
    }

    fun getSuggestedRecipes(
        categoryIds: List<Long>?,
        cuisineIds: List<Long>?, menuId: Long?,
    ): Flow<Resource<List<Recipe>>> {
        return flow {
            // Shows up to 7 cached recipes at once, scoped to the menu when menuId is set, so a
            // collector may see Success, then Loading, then a second Success or an Error. A menu is
            // answered from its own recipes, without a network call, as in getSuggestedMeals.
            val recipesFromDB = getSuggestedRecipesFromDB(categoryIds, cuisineIds, menuId, 7).first()
            if (recipesFromDB.isNotEmpty())
                emit(Resource.Success(recipesFromDB))

            emit(Resource.Loading())

            val result: Resource<List<Recipe>> = try {
                // Reads three times the display count (21) locally. For example, 5 local recipes
                // and no menu lead to an API call for 21.
                val noOfRecipes = 7 * 3
                val suggestedRandomRecipes =
                    getSuggestedRecipesFromDB(categoryIds, cuisineIds, menuId, noOfRecipes).first()
                // With a menu set, whatever the menu holds is returned even when it has fewer than
                // 7 recipes.
                if (suggestedRandomRecipes.size >= 7 || menuId != null) {
                    Resource.Success(suggestedRandomRecipes)
                } else {
                    val recipesResponse = apiClient.getSuggestedRecipes(
                        categories = categoryIds?.takeIf { it.isNotEmpty() }?.toString(),
                        cuisines = cuisineIds?.takeIf { it.isNotEmpty() }?.toString(),
                        pageSize = noOfRecipes
                    )
                    val response =
                        if (recipesResponse is NetworkResult.Success) recipesResponse.data else null
                    if (response != null) {
                        // Fetched recipes are stored under the default query and these filters,
                        // then read back with menuId null, so the result comes from the database
                        // rather than from the response.
                        saveRecipesResponseToDB(
                            response,
                            categoryIds ?: emptyList(),
                            cuisineIds ?: emptyList(),
                            -1L
                        )
                        Resource.Success(
                            getSuggestedRecipesFromDB(categoryIds, cuisineIds, null, noOfRecipes).first()
                        )
                    } else {
                        // The message is empty when the call succeeded but carried no data.
                        Resource.Error(message = (recipesResponse as? NetworkResult.Error<*>)?.errorMessage.orEmpty(), data = null)
                    }
                }
            } catch (e: Exception) {
                // localizedMessage can be null, so the Error may carry no message.
                Resource.Error(message = e.localizedMessage, data = null)
            }
            emit(result)
        }
    }

    fun getSuggestedMeals(
        startDate: Date,
        endDate: Date,
        categories: List<Long>?,
        cuisines: List<Long>?,
        menuId: Long?,
    ): Flow<Resource<List<Meal>>> {
        return flow {
            emit(Resource.Loading())

            val result: Resource<List<Meal>> = try {
                // Example: two dates six days apart give 7 days and 21 recipes.
                val requiredMealsPerDay = 3
                val requiredMealsCount = countDays(startDate, endDate)
                val requiredNoOfRecipes = requiredMealsCount * requiredMealsPerDay

                // With a menu set, only that menu's recipes are used and no API call is made, even
                // when too few are found.
                var suggestedRecipes =
                    getSuggestedRecipesFromDB(categories, cuisines, menuId, requiredNoOfRecipes).first()
                // Not enough local recipes: fetch random ones from the API and read them back
                if (suggestedRecipes.size < requiredNoOfRecipes && menuId == null) {
                    val recipesResponse = apiClient.getSuggestedRecipes(
                        categories = categories?.takeIf { it.isNotEmpty() }?.toString(),
                        cuisines = cuisines?.takeIf { it.isNotEmpty() }?.toString(),
                        pageSize = requiredNoOfRecipes
                    )
                    val response =
                        if (recipesResponse is NetworkResult.Success) recipesResponse.data else null
                    // If the call fails, the flow still emits Success with the local recipes found
                    // so far, which the conversion below repeats to fill each day.
                    if (response != null) {
                        saveRecipesResponseToDB(
                            response,
                            categories ?: emptyList(),
                            cuisines ?: emptyList(),
                            -1L
                        )
                        suggestedRecipes =
                            getSuggestedRecipesFromDB(categories, cuisines, null, requiredNoOfRecipes).first()
                    }
                }
                // toMutableList hands convertSuggestedRecipesToMeals a list it can shuffle.
                Resource.Success(
                    convertSuggestedRecipesToMeals(startDate, endDate, suggestedRecipes.toMutableList())
                )
            } catch (e: Exception) {
                Resource.Error(message = e.localizedMessage, data = null)
            }
            emit(result)
        }
    }

    internal fun getSuggestedRecipesFromDB(
        filteredCategories: List<Long>?,
        filteredCuisines: List<Long>?,
        menuId: Long?,
        noOfRecipes: Int,
    ): Flow<List<Recipe>> {
        // A null menuId draws random recipes matching the filters, and the DAO takes cuisines
        // before categories. A menu id ignores the filters and draws from that menu. Null filter
        // lists become empty lists.
        return when (menuId) {
            null -> {
                recipeDao.getSuggestedRandomRecipes(
                    filteredCuisines ?: emptyList(),
                    filteredCategories ?: emptyList(),
                    noOfRecipes
                ).map { recipes -> recipes.map { it.mapToRecipe() } }
            }

            else -> {
                menuDao.getSuggestedRecipesByMenuId(menuId, noOfRecipes)
                    .map { recipes -> recipes.map { it.mapToRecipe() } }
            }
        }
    }

    /**
     * Builds one Meal per day from startDate, three recipes each, taking recipes in order and
     * reshuffling once the list is used up. For example, 5 recipes over 2 days: day 1 gets r0, r1,
     * r2, and day 2 gets r3, r4, then the list is shuffled and its new first item is added. An
     * empty list gives every day an empty recipe list.
     */
    internal fun convertSuggestedRecipesToMeals(
        startDate: Date,
        endDate: Date,
        recipes: List<Recipe>,
    ): List<Meal> {
        val meals = mutableListOf<Meal>()
        val daysDiff = countDays(startDate, endDate)
        val recipesSize = recipes.size
        var index = 0
        val cal = getCalendar(startDate)
        // Steps back one day so the first increment inside the loop lands on startDate.
        cal.add(Calendar.DAY_OF_YEAR, -1)

        for (i in 0 until daysDiff) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
            val day = cal.time

            val dayRecipes = mutableListOf<Recipe>()
            for (j in 0 until 3) {
                if (index < recipesSize) dayRecipes.add(recipes[index])
                else continue
                index++
                if (index >= recipesSize) {
                    index = 0
                    // Shuffles the passed list in place, so the caller's list order changes too.
                    Collections.shuffle(recipes)
                }
            }
            val meal = day.mapToMeal()
            meal.recipes = dayRecipes
            meals.add(meal)
        }
        return meals
    }

    internal suspend fun saveRecipesResponseToDB(
        recipesResponse: ApiListResponse<ApiRecipe>,
        filteredCategories: List<Long>,
        filteredCuisines: List<Long>,
        explore: Long,
    ) {
        val pagination = recipesResponse.meta?.pagination
        // nextPage is page plus one: page 2 of 3 gives 3, and page 3 of 3 gives 4. Missing
        // pagination leaves page, nextPage and pageCount null.
        val nextPage = pagination?.page?.plus(1)
        val currentPage = pagination?.page
        val pageCount = pagination?.pageCount
        // A nextPage greater than pageCount counts as the last page, and the keys below then store
        // a null nextPage.
        val isLastPage = nextPage != null && pageCount != null && nextPage > pageCount

        val apiRecipes = recipesResponse.mapToApiRecipeList()
        val recipes = apiRecipes?.mapToDatabaseRecipes()
        val imagesAndFormats = apiRecipes?.mapToDatabaseImages()
        val images = imagesAndFormats?.first
        val formats = imagesAndFormats?.second
        // Old keys for this filter set are cleared only when the response mapped to recipes, so a
        // null mapping leaves the existing keys in place. With no filters and explore -1, the
        // clear also gets shouldCleanCache = true.
        if (recipes != null) {
            clearRecipesRemoteKeys(
                query = DEFAULT_QUERY,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredients = emptyList(),
                exploreId = explore
            )
        }
        // Each recipe in the page gets its own key with id 0, the sentinel query and the default
        // sort, so these suggestions are stored under the default query for their filter set.
        val keys = recipes?.map {
            RecipeRemoteKey(
                id = 0L,
                recipeId = it.id,
                searchQuery = DEFAULT_QUERY,
                sortOrder = SortOrder.DEFAULT,
                filteredCuisines = filteredCuisines,
                filteredCategories = filteredCategories,
                ingredientsIds = emptyList(),
                updatedAt = Date(),
                exploreId = explore,
                page = currentPage,
                nextPage = nextPage.takeUnless { isLastPage },
            )
        }
        // Recipes, images, formats and keys reach the DAO in one call.
        insertRecipesWithImages(recipes, images, formats, keys)
    }

    /**
     * Wraps the DAO's random-recipe source in RandomRecipeFlow.
     */
    fun getRandomRecipe(): Flow<Recipe?> = RandomRecipeFlow(recipeDao.getRandomRecipe())

    fun getTodayRecipes(): Flow<List<Recipe>> {
        // Today's date is taken once when this is called, and the returned flow keeps watching
        // that date. A day with no meal row gives an empty list.
        val today = getCalendar().time
        return mealDao.getMealByDate(today)
            .map { it?.mapToUiMeal()?.recipes ?: emptyList() }
    }

    /**
     * Calls GetCuisinesFlow as a function with this flow's collector, so its emissions become this
     * flow's emissions.
     */
    fun getCuisines(): Flow<Resource<List<Cuisine>>> = flow { GetCuisinesFlow(this@MainRepository)(this) }

    fun getCategories(): Flow<Resource<List<Category>>> =
        flow { CategoriesBoundResource(this@MainRepository).collect(this) }

    fun getRecipeDetails(id: Long): Flow<Resource<RecipeDetails?>> {
        // The precondition receives the cached details, which may be null, and passes their
        // lastUpdatedAt time to shouldFetchData. API results are saved through
        // insertApiRecipeDetails, and the details are read back from the DAO by id.
        return networkBoundResource(
            cachePreCondition = { shouldFetchData(it?.lastUpdatedAt?.time) },
            getFromApi = { apiClient.getRecipeDetails(id) },
            saveWithTransition = { recipeDao.insertApiRecipeDetails(it) },
            getFromDB = { recipeDao.getRecipeDetails(id).mapToRecipeDetails() }
        )
    }
}
