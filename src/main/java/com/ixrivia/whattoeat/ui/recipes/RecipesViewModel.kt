/*
 * Holds the recipe list screen's search text, sort order and cuisine and category filters as state
 * flows and turns them into one paged recipe stream from MainRepository. A change to any of them
 * is debounced and merged, then starts a fresh repository query, and flatMapLatest cancels the
 * older one. Favoriting a recipe and adding it to a meal run as coroutines in viewModelScope.
 */
package com.ixrivia.whattoeat.ui.recipes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.getCalendar
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RecipesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Null means no choice has been made; recipes swaps in SortOrder.DEFAULT or an empty list when
     * it queries.
     */
    private val sortOrder = MutableStateFlow<SortOrder?>(null)
    private val filteredCuisines = MutableStateFlow<List<Long>?>(null)
    private val filteredCategories = MutableStateFlow<List<Long>?>(null)

    private val searchText = MutableStateFlow("")

    /**
     * If "pa", "pas" and "pasta" arrive within 500 ms of each other, only "pasta" is emitted;
     * distinctUntilChanged drops a repeat of the last value.
     */
    @OptIn(FlowPreview::class)
    val searchQuery: Flow<String> = searchText
        .debounce(500L)
        .distinctUntilChanged()
    private val _currentLoadingAds = MutableStateFlow<MutableList<Long>>(mutableListOf())
    val currentLoadingAds: StateFlow<List<Long>> = _currentLoadingAds
    var isUpdating = true

    fun addRecipeToFavorite(recipe: Recipe?) {
        if (recipe != null) viewModelScope.launch {
            repository.updateIsInFavorite(recipe.id, true)
        }
    }

    fun insertRecipeToMeal(recipe: Recipe?) {
        if (recipe != null) viewModelScope.launch {
            // The meal date is taken from getCalendar at the moment of the call.
            val date = getCalendar().time
            repository.insertMeal(date, recipe)
        }
    }

    fun setSearchQuery(searchQuery: String) {
        searchText.value = searchQuery
    }

    fun setSortOrder(order: SortOrder) {
        sortOrder.value = order
    }

    fun getCurrentSortOrder(): SortOrder? = sortOrder.value

    fun getCurrentCuisines(): List<Long>? = filteredCuisines.value

    fun getCurrentCategories(): List<Long>? = filteredCategories.value

    fun applyFilters(
        selectedSortOrder: SortOrder?,
        selectedCuisines: List<Long>?,
        selectedCategories: List<Long>?
    ) {
        sortOrder.value = selectedSortOrder
        // toList gives the state its own copy, so later changes to the caller's list cannot alter
        // the stored filter.
        filteredCuisines.value = selectedCuisines?.toList()
        filteredCategories.value = selectedCategories?.toList()
    }

    /**
     * Together with the debounce on searchQuery, a typed change can wait about 1000 ms before a
     * query runs, while a filter-only change waits 500 ms. cachedIn keeps the loaded pages in
     * viewModelScope for new collectors.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val recipes: Flow<PagingData<Recipe>> = combine(
        searchQuery,
        sortOrder,
        filteredCuisines,
        filteredCategories
    ) { query, order, cuisines, categories ->
        Triple(query, order, cuisines to categories)
    }
        .debounce(500L)
        .flatMapLatest { (query, order, filters) ->
            val (cuisines, categories) = filters
            // isUpdating turns true when a new query starts and false once its page data passes
            // through the map below.
            isUpdating = true
            repository
                .getPagingRecipes(
                    // an empty search is passed on as a placeholder query
                    query.ifEmpty { MainRepository.DEFAULT_QUERY },
                    order ?: SortOrder.DEFAULT,
                    cuisines ?: listOf(),
                    categories ?: listOf()
                )
                .map {
                    isUpdating = false
                    it.map { recipe -> recipe.mapToRecipe() }
                }
        }.cachedIn(viewModelScope)

    /**
     * Appends to a copy and assigns the new list, so collectors of currentLoadingAds receive the
     * change.
     */
    private fun addLoadingAd(index: Long) {
        val lst = _currentLoadingAds.value.toMutableList()
        lst.add(index)
        _currentLoadingAds.value = lst
    }

    fun removeLoadingAdIndex(index: Long) {
        _currentLoadingAds.value.remove(index)
    }
}
