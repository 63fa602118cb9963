/*
 * Keeps the suggestion filters (category ids, cuisine ids, menu id and date) in state flows and
 * turns them into a list of suggested recipes fetched from the repository. setUpSuggestions
 * normalises incoming arguments and triggers refreshSuggestion only when some filter actually
 * changed. refreshSuggestion reads the current filter values and streams the repository's
 * resources into recipes. The single-filter setters only store values; a caller must call
 * refreshSuggestion afterwards to fetch with them. The stored date is not used for fetching, only
 * as the target day when adding a meal.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.getCalendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class SuggestionViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Holds the running fetch so a new refresh can cancel it.
     */
    private var suggestionJob: Job? = null
    private val _currentSelectedCategoryIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)
    private val _currentSelectedCuisineIds: MutableStateFlow<List<Long>?> = MutableStateFlow(null)
    private val _currentSelectedMenuId: MutableStateFlow<Long?> = MutableStateFlow(null)
    private val _currentSelectedDate: MutableStateFlow<Date?> = MutableStateFlow(null)
    private val _currentCardPosition = MutableStateFlow(0)
    val currentCardPosition get() = _currentCardPosition

    private val _suggestionRecipes: MutableStateFlow<Resource<List<Recipe>>> =
        MutableStateFlow(Resource.Loading())

    val recipes: StateFlow<Resource<List<Recipe>>> = _suggestionRecipes.asStateFlow()

    fun refreshSuggestion() {
        // Cancelling first stops an older repository flow from overwriting results of the newer
        // filters.
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            _suggestionRecipes.value = Resource.Loading()
            // The filter values are read once at launch, so changes made later need another
            // refresh.
            repository.getSuggestedRecipes(
                _currentSelectedCategoryIds.value,
                _currentSelectedCuisineIds.value,
                _currentSelectedMenuId.value
            ).collectLatest { resource ->
                _suggestionRecipes.value = resource
            }
        }
        // Runs right away rather than after results arrive, so the card position returns to the
        // first card for the new list.
        _currentCardPosition.value = 0
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun setUpSuggestions(
        category: LongArray,
        cuisine: LongArray,
        menu: Long,
        suggestionDate: Long,
    ) {
        // Zero or negative means no menu, e.g. menu = -1 gives null.
        val selectedMenuId: Long? = if (menu > 0) menu else null
        // -1 stands for no chosen date and falls back to getCalendar's time.
        val selectedDate: Date = if (suggestionDate == -1L) {
            getCalendar().time
        } else {
            Date(suggestionDate)
        }
        // Empty arrays become null so an empty selection equals the initial null state and does
        // not force a refetch.
        val selectedCategoryIds: List<Long>? =
            if (category.isEmpty()) null else category.toList()
        val selectedCuisineIds: List<Long>? = if (cuisine.isEmpty()) null else cuisine.toList()

        // List comparison is by content and Date by milliseconds, so re-sending identical
        // arguments does nothing.
        if (_currentSelectedCategoryIds.value != selectedCategoryIds ||
            _currentSelectedCuisineIds.value != selectedCuisineIds ||
            _currentSelectedMenuId.value != selectedMenuId ||
            _currentSelectedDate.value != selectedDate
        ) {
            _currentSelectedCategoryIds.value = selectedCategoryIds
            _currentSelectedCuisineIds.value = selectedCuisineIds
            _currentSelectedMenuId.value = selectedMenuId
            _currentSelectedDate.value = selectedDate
            refreshSuggestion()
        }
    }

    /**
     * An empty array is stored as an empty list here, not null, so it differs from the initial
     * null state.
     */
    fun setSelectedCuisines(cuisineIds: LongArray) {
        val selectedCuisines = cuisineIds.toList()
        if (_currentSelectedCuisineIds.value != selectedCuisines) {
            _currentSelectedCuisineIds.value = selectedCuisines
        }
    }

    fun setSelectedCategories(categoryIds: LongArray) {
        val selectedCategories = categoryIds.toList()
        if (_currentSelectedCategoryIds.value != selectedCategories) {
            _currentSelectedCategoryIds.value = selectedCategories
        }
    }

    fun setSelectedMenu(menuId: Long) {
        // Only -1 maps to null here, whereas setUpSuggestions treats any value of zero or below as
        // none.
        val selectedMenu = if (menuId == -1L) null else menuId
        if (_currentSelectedMenuId.value != selectedMenu) {
            _currentSelectedMenuId.value = selectedMenu
        }
    }

    fun setCurrentDate(time: Long) {
        if (time == -1L) {
            _currentSelectedDate.value = getCalendar().time
        } else {
            _currentSelectedDate.value = getCalendar(Date(time)).time
        }
    }

    /**
     * A null recipe is ignored; without a selected date the meal goes to getCalendar's current
     * time.
     */
    fun addRecipeToMyMeals(recipe: Recipe?) {
        viewModelScope.launch {
            if (recipe != null) {
                repository.insertMeal(_currentSelectedDate.value ?: getCalendar().time, recipe)
            }
        }
    }

    fun addRecipeToFavorites(recipe: Recipe?) {
        viewModelScope.launch {
            if (recipe != null) {
                repository.updateIsInFavorite(recipe.id, true)
            }
        }
    }

    /**
     * refreshSuggestion resets this value to 0.
     */
    fun setCurrentCardPosition(position: Int) {
        _currentCardPosition.value = position
    }
}
