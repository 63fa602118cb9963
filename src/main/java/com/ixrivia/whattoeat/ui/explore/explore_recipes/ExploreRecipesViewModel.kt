/*
 * Holds the explore screen's filters (cuisine, category, ingredient set, explore id and search
 * text) as state flows and turns them into a paged recipe list. Setters write the flows. The
 * selections merge into one debounced suggestion type, which is combined with the debounced search
 * text. Each new combination starts a fresh repository query, whose pages are mapped to UI recipes
 * and cached in the view model scope. Marking a favorite and adding a meal launch repository
 * writes in the same scope.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.RecipeSuggestionsType
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.getCalendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ExploreRecipesViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {
    /**
     * Null means no ingredient filter. Arrays compare by identity, so setting a new array with the
     * same ids still counts as a change for the type flow below.
     */
    private val _currentSelectedIngredientsIds = MutableStateFlow<LongArray?>(null)
    val currentSelectedIngredients = _currentSelectedIngredientsIds.asStateFlow()

    private val _currentSelectedCategoryId = MutableStateFlow<Long?>(null)
    val currentSelectedCategory = _currentSelectedCategoryId.asStateFlow()

    private val _currentSelectedCuisineId = MutableStateFlow<Long?>(null)
    val currentSelectedCuisine = _currentSelectedCuisineId.asStateFlow()

    private val _currentSelectedExploreId = MutableStateFlow<Long?>(null)
    val currentSelectedExplore = _currentSelectedExploreId.asStateFlow()

    /**
     * The type, paired with the ids it comes from, so that another cuisine, category, ingredient
     * set or explore of the same type is a new value too and is queried again.
     */
    private val _currentRecipeSuggestionsType: StateFlow<Pair<RecipeSuggestionsType, List<Any?>>> =
        combine(
            currentSelectedCuisine,
            currentSelectedCategory,
            currentSelectedIngredients,
            currentSelectedExplore
        ) { cuisineId, categoryId, ingredientsIds, explore ->
            return@combine when {
                // The order sets priority when several ids are set. With cuisine 3 and category 7
                // both selected the type is CUISINE, and the category still goes to the repository
                // among the passed ids.
                cuisineId != null -> RecipeSuggestionsType.CUISINE
                categoryId != null -> RecipeSuggestionsType.CATEGORY
                ingredientsIds != null -> RecipeSuggestionsType.INGREDIENT
                explore != null -> RecipeSuggestionsType.EXPLORE
                else -> RecipeSuggestionsType.DEFAULT
            } to listOf(cuisineId, categoryId, ingredientsIds, explore)
        }.debounce(400).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, RecipeSuggestionsType.DEFAULT to listOf(null, null, null, null))


    private val searchText = MutableStateFlow("")
    /**
     * Text must settle for 500 ms before a query starts, and text equal to the last settled value
     * starts none.
     */
    val searchQuery: Flow<String> = searchText.debounce(500).distinctUntilChanged()

    /**
     * Only the type is kept from the pair, but the pair flow emits whenever any id changes, so
     * flatMapLatest still reruns and cancels the previous paging flow. It reads the ids from the
     * state flows at query time. A null repository result yields an empty flow with no pages.
     */
    val recipes: Flow<PagingData<Recipe>> =
        combine(
            searchQuery,
            _currentRecipeSuggestionsType
        ) { searchQuery, currentRecipeSuggestionsType ->
            Pair(searchQuery, currentRecipeSuggestionsType.first)
        }.flatMapLatest { (query, type) ->
            repository.getExploreRecipes(
                _currentSelectedCuisineId.value,
                _currentSelectedCategoryId.value,
                _currentSelectedIngredientsIds.value?.toList(),
                _currentSelectedExploreId.value,
                type = type,
                query = query
            )?.map { pagingData -> pagingData.map { it.mapToRecipe() } } ?: emptyFlow()
        }.cachedIn(viewModelScope)


    fun addRecipeToFavorite(recipe: Recipe?) {
        recipe?.let {
            viewModelScope.launch { repository.updateIsInFavorite(it.id, true) }
        }
    }

    fun insertRecipeToMeal(recipe: Recipe?) {
        recipe?.let {
            // Stores the recipe as a meal dated by getCalendar(). A null recipe does nothing, and
            // the write is cancelled if the view model is cleared first.
            viewModelScope.launch { repository.insertMeal(getCalendar().time, recipe) }
        }
    }

    fun setCurrentSelectedIngredients(ingredients: LongArray?) {
        _currentSelectedIngredientsIds.value = ingredients
    }

    fun setCurrentSelectedCategory(categoryId: Long?) {
        _currentSelectedCategoryId.value = categoryId
    }

    fun setCurrentSelectedCuisine(cuisineId: Long?) {
        _currentSelectedCuisineId.value = cuisineId
    }

    fun setCurrentSelectedExplore(exploreId: Long?) {
        _currentSelectedExploreId.value = exploreId
    }

    fun setSearchQuery(query: String) {
        searchText.value = query
    }

    /**
     * All four writes land within the 400 ms debounce, so the type flow emits one DEFAULT value
     * with all ids null, not the partly cleared states in between.
     */
    fun clearSelectedIds() {
        _currentSelectedIngredientsIds.value = null
        _currentSelectedCategoryId.value = null
        _currentSelectedCuisineId.value = null
        _currentSelectedExploreId.value = null
    }
}
