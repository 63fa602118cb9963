/*
 * Backs a screen that pages through recipes and adds a chosen one to a meal date or a menu. Search
 * text, sort order and cuisine and category filters live in state flows. These flows are combined
 * into one paged recipe stream from the repository, and each database row is mapped to a UI
 * recipe. The caller sets a meal date or menu id to choose the insert target, and each insert does
 * nothing while its target is null.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.repository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AddRecipesViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {
    private val sortOrder = MutableStateFlow<SortOrder?>(null)
    private val filteredCuisines = MutableStateFlow<List<Long>?>(null)
    private val filteredCategories = MutableStateFlow<List<Long>?>(null)
    private val searchText = MutableStateFlow("")
    /**
     * Typing waits 500 ms here and another 500 ms after the combine, so a new query reaches the
     * repository about a second after the last keystroke; repeated equal text is dropped.
     */
    val searchQuery: Flow<String> = searchText.debounce(500).distinctUntilChanged()
    private val _currentMealDate = MutableStateFlow<Date?>(null)
    private val _currentMenuId = MutableStateFlow<Long?>(null)

    /**
     * flatMapLatest drops the previous paging stream whenever any input changes, and cachedIn
     * keeps loaded pages for collectors while the view model lives; a null sort or filter becomes
     * the default order or an empty list.
     */
    val recipes: Flow<PagingData<Recipe>> = combine(
        searchQuery,
        sortOrder,
        filteredCuisines,
        filteredCategories
    ) { query, sortOrder, filteredCuisines, filteredCategories ->
        Triple(query, sortOrder, Pair(filteredCuisines, filteredCategories))
    }.debounce(500).flatMapLatest { (query, sort, cuisinesAndCategories) ->
        repository.getPagingRecipes(
            // An empty search is sent as a placeholder query
            query = query.ifEmpty { MainRepository.DEFAULT_QUERY },
            sortOrder = sort ?: SortOrder.DEFAULT,
            filteredCuisines = cuisinesAndCategories.first ?: listOf(),
            filteredCategories = cuisinesAndCategories.second ?: listOf(),
        ).map { recipe ->
            recipe.map { recipeDB ->
                recipeDB.mapToRecipe()
            }
        }
    }.cachedIn(viewModelScope)

    fun insertRecipeToMeal(recipe: Recipe) {
        viewModelScope.launch {
            // The date is read when the coroutine runs, not when the function is called.
            _currentMealDate.value?.let { repository.insertMeal(it, recipe) }
        }
    }

    // -1 means no meal date is selected
    fun setCurrentMealDate(time: Long?) {
        // Any other value is taken as epoch milliseconds.
        if (time == null) _currentMealDate.value = null
        else if (time == -1L) _currentMealDate.value = null
        else _currentMealDate.value = Date(time)
    }

    fun setSearchQuery(searchQuery: String) {
        searchText.value = searchQuery
    }

    fun setSortOrder(order: SortOrder) {
        this.sortOrder.value = order
    }

    fun getCurrentSortOrder() = sortOrder.value
    fun getCurrentCuisines() = filteredCuisines.value
    fun getCurrentCategories() = filteredCategories.value
    fun applyFilters(
        selectedSortOrder: SortOrder?,
        selectedCuisines: List<Long>?,
        selectedCategories: List<Long>?
    ) {
        this.sortOrder.value = selectedSortOrder
        // Setting a list equal to the current one does not make the state flow emit, so the paging
        // stream is not rebuilt.
        this.filteredCuisines.value = selectedCuisines?.toList()
        this.filteredCategories.value = selectedCategories?.toList()
    }

    // -1 means no menu is selected
    fun setCurrentMenuId(menuId: Long?) {
        // A null id also leaves no menu selected.
        if (menuId == -1L) _currentMenuId.value = null
        else _currentMenuId.value = menuId
    }

    /**
     * This and isAddingMealRecipe can both be true; callers pick which insert to call.
     */
    fun isAddingMenuRecipe() = _currentMenuId.value != null

    fun isAddingMealRecipe() = _currentMealDate.value != null

    fun insertRecipeToMenu(recipe: Recipe) {
        viewModelScope.launch {
            _currentMenuId.value?.let { repository.insertRecipeToMenu(it, recipe) }
        }
    }

    fun getCurrentMenuId() = _currentMenuId.value
}
