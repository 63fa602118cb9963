/*
 * Holds the filters for a meal suggestion screen and the suggested meals they produce, exposing
 * both to the UI as StateFlows. The filters are stored by setupSuggestions or by the individual
 * setters. refreshSuggestion reads the filters once, collects the repository's suggestion flow and
 * publishes each emission into meals. The edit methods then rewrite that published list in memory,
 * matching meals by calendar day, and wrap the result in Resource.Success.
 * suggestOtherRecipesForMeal and refreshSuggestion share suggestionJob, so starting either one
 * cancels the other's pending collection.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.isSameDay

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestedMealsViewModel @Inject constructor(
    private val repository: MainRepository,
) : ViewModel() {

    /**
     * Holds the single running suggestion collection, which refreshSuggestion and
     * suggestOtherRecipesForMeal replace after cancelling the previous one.
     */
    private var suggestionJob: Job? = null
    //Menus
    val menus: StateFlow<List<Menu>> = repository.getAllMenus().stateIn(
        viewModelScope, started = SharingStarted.WhileSubscribed(), emptyList()
    )

    //Date
    private val _startDate = MutableStateFlow<Date?>(null)
    /**
     * Null means no date has been chosen, and refreshSuggestion then publishes an error instead of
     * querying.
     */
    val startDate = _startDate.asStateFlow()
    private val _endDate = MutableStateFlow<Date?>(null)
    val endDate = _endDate.asStateFlow()

    //Cuisines
    private val _selectedCuisines = MutableStateFlow<List<Long>?>(null)
    /**
     * Null and an empty list both reach the repository as given: setupSuggestions turns empty
     * arrays into null, while the setters below keep empty lists.
     */
    val selectedCuisines = _selectedCuisines.asStateFlow()

    //Categories
    private val _selectedCategories = MutableStateFlow<List<Long>?>(null)
    val selectedCategories = _selectedCategories.asStateFlow()

    //Selected menu
    private val _selectedMenu = MutableStateFlow<Long?>(null)
    private val selectedMenu = _selectedMenu.asStateFlow()

    /**
     * Index of the card the UI shows; refreshSuggestion sets it back to 0 so a new list starts
     * from its first meal.
     */
    val currentCardPosition = MutableStateFlow(0)

    //suggested meals
    private val _suggestionMeals = MutableStateFlow<Resource<List<Meal>>>(Resource.Loading())
    /**
     * Starts as Loading with no data, so the edit methods below see an empty list until a
     * suggestion has arrived.
     */
    val meals: StateFlow<Resource<List<Meal>>> = _suggestionMeals.asStateFlow()

    /**
     * Restarts the suggestion query from the filter values current at launch, cancelling any
     * earlier query or per-meal request.
     */
    fun refreshSuggestion() {
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            val startDate = _startDate.value
            val endDate = _endDate.value
            val categories = _selectedCategories.value
            val cuisines = _selectedCuisines.value
            val menuId = _selectedMenu.value
            // Both dates are required. If either is null, the flow holds a single fixed error with
            // no data, and because a StateFlow never completes, the job stays active until the
            // next cancel.
            val flow: Flow<Resource<List<Meal>>> = if (startDate != null && endDate != null) {
                repository.getSuggestedMeals(
                    startDate,
                    endDate,
                    categories,
                    cuisines,
                    menuId
                )
            } else {
                MutableStateFlow(Resource.Error<List<Meal>>("من فضلك قم بإختيار تاريخ صحيح", data = null))
            }
            // collectLatest keeps publishing every new emission, so later repository updates
            // replace the list until this job is cancelled.
            flow.collectLatest { _suggestionMeals.value = it }
        }
        // Runs right after launch, not after the results arrive.
        currentCardPosition.value = 0
    }

    /**
     * Compares against the list form so that an equal array does not emit. This only stores the
     * filter; the results change only after refreshSuggestion.
     */
    fun setSelectedCuisines(cuisineIds: LongArray) {
        if (_selectedCuisines.value != cuisineIds.toList()) {
            _selectedCuisines.value = cuisineIds.toList()
        }
    }

    fun setSelectedCategories(categoryIds: LongArray) {
        if (_selectedCategories.value != categoryIds.toList()) {
            _selectedCategories.value = categoryIds.toList()
        }
    }

    /**
     * -1 clears the menu filter; unlike setupSuggestions, an id of 0 is kept here.
     */
    fun setSelectedMenu(menuId: Long) {
        if (menuId == -1L) {
            _selectedMenu.value = null
        } else {
            _selectedMenu.value = menuId
        }
    }

    /**
     * -1 stands for no date; any other value is epoch milliseconds passed to Date.
     */
    fun setStartDate(time: Long) {
        _startDate.value = if (time == -1L) null else Date(time)
    }

    fun setEndDate(time: Long) {
        _endDate.value = if (time == -1L) null else Date(time)
    }

    /**
     * Moves recipe from the meal on oldDate's day to the front of the meal on newDate's day. The
     * old meal is found by day and the recipe is removed by id. If no meal matches oldDate, the !!
     * throws NullPointerException.
     */
    fun updateRecipeDate(oldDate: Date, newDate: Date, recipe: Recipe) {
        val meals = _suggestionMeals.value.data ?: emptyList()
        val oldMeal = meals.find { it.date.isSameDay(oldDate) }
        val oldMealRecipes = oldMeal?.recipes?.toMutableList()!!
        for (i in oldMealRecipes.indices) {
            if (oldMealRecipes[i].id == recipe.id) {
                oldMealRecipes.removeAt(i)
                break
            }
        }
        val newMeal = meals.find { it.date.isSameDay(newDate) }
        val newMealRecipes = newMeal?.recipes?.toMutableList()
        // Index 0 places the moved recipe first in its new meal.
        newMealRecipes?.add(0, recipe)
        // Only meals on one of the two days are copied; the rest stay as the same objects.
        val newList = meals.map {
            when {
                it.date.isSameDay(oldDate) -> it.copy(recipes = oldMealRecipes)
                it.date.isSameDay(newDate) -> it.copy(recipes = newMealRecipes)
                else -> it
            }
        }
        _suggestionMeals.value = Resource.Success(newList)
    }

    /**
     * Unlike updateRecipeDate, this removal relies on Recipe equality, and only the first equal
     * entry is removed.
     */
    fun removeRecipe(date: Date, recipe: Recipe) {
        val meals = _suggestionMeals.value.data ?: emptyList()
        val currentMeal = meals.find { it.date.isSameDay(date) }
        val mutableRecipes = currentMeal?.recipes?.toMutableList()
        mutableRecipes?.remove(recipe)
        val newList = meals.map {
            if (it.date.isSameDay(date)) {
                it.copy(recipes = mutableRecipes)
            } else {
                it
            }
        }
        _suggestionMeals.value = Resource.Success(newList)
    }

    /**
     * Empties the recipes of every meal on meal's day but keeps the meal itself in the list.
     */
    fun removeMealRecipes(meal: Meal) {
        val meals = _suggestionMeals.value.data ?: emptyList()
        val newList = meals.map {
            if (it.date.isSameDay(meal.date)) {
                it.copy(recipes = mutableListOf())
            } else {
                it
            }
        }
        _suggestionMeals.value = Resource.Success(newList)
    }

    /**
     * Persists the given meals through the repository without touching the suggestion list.
     */
    fun addRecipesToMyMeals(meals: List<Meal>) {
        viewModelScope.launch {
            repository.insertMeals(meals)
        }
    }

    fun setupSuggestions(
        cuisine: LongArray, category: LongArray, menu: Long, start: Long, end: Long
    ) {
        // Worked case: menu 0, start -1 and an empty category array give a null menu, a null start
        // date and null categories. The null start then makes refreshSuggestion publish its date
        // error.
        val menuId = if (menu <= 0L) null else menu
        val startTime = if (start == -1L) null else start
        val endTime = if (end == -1L) null else end
        val categories = if (category.isEmpty()) null else category.toList()
        val cuisines = if (cuisine.isEmpty()) null else cuisine.toList()
        // Returns early when nothing changed, so re-entering the screen with the same arguments
        // keeps the current results and card position. A menu id of zero or less (0 is the "random"
        // choice) and empty arrays mean no filter.
        if (_selectedCuisines.value == cuisines && _selectedCategories.value == categories && _selectedMenu.value == menuId && _startDate.value?.time == startTime && _endDate.value?.time == endTime) return
        _selectedCuisines.value = cuisines
        _selectedCategories.value = categories
        _selectedMenu.value = menuId
        _startDate.value = if (startTime == null) null else Date(startTime)
        _endDate.value = if (endTime == null) null else Date(endTime)
        // Reached only when some filter differs, so the card position is reset only then.
        refreshSuggestion()
    }

    /**
     * Asks the repository for a one-day suggestion on meal's date and swaps the result in for the
     * meal on that day.
     */
    fun suggestOtherRecipesForMeal(meal: Meal) {
        // This snapshot is taken before the Loading value below clears the data, so every merge
        // rebuilds from the list as it was when this call started.
        val meals = _suggestionMeals.value.data ?: emptyList()
        _suggestionMeals.value = Resource.Loading(emptyList())
        // Stored in suggestionJob, so that a refresh cancels it and its reply for the old filters
        // can't overwrite the new results.
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            repository.getSuggestedMeals(
                meal.date,
                meal.date,
                _selectedCategories.value,
                _selectedCuisines.value,
                _selectedMenu.value
            ).collectLatest { newMeals ->
                when (newMeals) {
                    is Resource.Success -> {
                        // Only the first returned meal is used. A Success with no meals leaves the
                        // Loading state in place.
                        newMeals.data?.firstOrNull()?.let { updatedMeal ->
                            _suggestionMeals.value = Resource.Success(meals.map {
                                if (updatedMeal.date.isSameDay(it.date)) {
                                    updatedMeal
                                } else {
                                    it
                                }
                            })
                        }
                    }
                    is Resource.Error -> {
                        // An Error that still carries a meal is treated like a success. Only an
                        // Error with no meal replaces the whole list with a fixed error message
                        // and no data.
                        val updatedMeal = newMeals.data?.firstOrNull()
                        if (updatedMeal == null) {
                            _suggestionMeals.value = Resource.Error(
                                "عذرا لم نستطع إيجاد الوصفات يرجي المحاولة لاحقا",
                                data = null
                            )
                        } else {
                            _suggestionMeals.value = Resource.Success(meals.map {
                                if (updatedMeal.date.isSameDay(it.date)) {
                                    updatedMeal
                                } else {
                                    it
                                }
                            })
                        }
                    }
                    is Resource.Loading -> _suggestionMeals.value = Resource.Loading(emptyList())
                }
            }
        }
    }

}
