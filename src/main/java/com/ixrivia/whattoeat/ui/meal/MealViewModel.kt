/*
 * Keeps the displayed week's dates in one state flow and derives three streams from it: a label,
 * the meals the repository returns for those dates, and a merged list with one entry per date.
 * Changing the dates re-runs the repository query, and flatMapLatest drops the previous query. The
 * edit methods launch repository writes in viewModelScope and return nothing, so changed data
 * reaches meals only through the repository flow behind addedMeals.
 */
package com.ixrivia.whattoeat.ui.meal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMeals
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUiMeals
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.getCurrentWeakDates
import com.ixrivia.whattoeat.utils.getNextWeakDates
import com.ixrivia.whattoeat.utils.getPreviousWeakDates
import com.ixrivia.whattoeat.utils.getWeakText
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MealViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    /**
     * increaseWeak and decreaseWeak call first() on this list, which throws if the list is ever
     * empty.
     */
    private val _currentWeakDates = MutableStateFlow(getCurrentWeakDates())
    val currentWeakName = _currentWeakDates.map { weakDates ->
        getWeakText(weakDates)
    }
    /**
     * Eagerly starts collecting at construction, and emptyList is the initial value, so meals
     * first shows only entries built from the dates.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val addedMeals: StateFlow<List<Meal>> = _currentWeakDates
        .flatMapLatest { weakDates ->
            repository.getMeals(weakDates)
        }.map { it.mapToUiMeals() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * combine can briefly pair new dates with the previous week's addedMeals; those dates find no
     * key and are skipped. If two added meals share a date, the later one wins.
     */
    val meals: Flow<List<Meal>> = _currentWeakDates.combine(addedMeals) { weakDates, addedMeals ->
        val meals = weakDates.mapToMeals()
            .associateBy { it.date }
            .toMutableMap()

        // Replace the placeholder meal of a day in the current weak with the added one
        addedMeals.forEach { addedMeal ->
            meals[addedMeal.date]?.let {
                meals[addedMeal.date] = addedMeal
            }
        }

        // associateBy keeps insertion order, so the output follows the order from mapToMeals.
        meals.values.toList()
    }

    fun increaseWeak() {
        val firstDate = _currentWeakDates.value.first()
        _currentWeakDates.value = getNextWeakDates(firstDate).toMutableList()
    }

    fun decreaseWeak() {
        val firstDate = _currentWeakDates.value.first()
        _currentWeakDates.value = getPreviousWeakDates(firstDate).toMutableList()
    }

    fun updateWeakDates() {
        _currentWeakDates.value = getCurrentWeakDates()
    }

    fun updateMealRecipeDate(oldDate: Date, newDate: Date, recipe: Recipe) {
        viewModelScope.launch {
            repository.updateMealRecipeDate(oldDate, newDate, recipe)
        }
    }

    /**
     * A null recipe still launches a coroutine, which does nothing.
     */
    fun removeMealRecipe(date: Date, recipe: Recipe?) {
        viewModelScope.launch {
            recipe?.let { repository.removeMealRecipe(date, it) }
        }
    }

    fun removeAllRecipesFromMeal(date: Date) {
        viewModelScope.launch {
            repository.removeAllRecipesFromMeal(date)
        }
    }
}
