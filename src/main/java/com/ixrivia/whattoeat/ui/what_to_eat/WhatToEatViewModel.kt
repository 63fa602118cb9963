/*
 * Holds a meal-suggestion screen's choices: cuisine and category ids, a menu id, a single date, a
 * start/end range and a weak-suggestion flag, each in its own MutableStateFlow. These are exposed
 * read-only or through plain getters. Cuisine, category and menu lists come from the repository.
 * Menus become a StateFlow so setCurrentMenu can search its current value by name, and menuNames
 * is built from it. The range text is derived by combining the start and end flows, and getters
 * report an unset menu or date as -1.
 */
package com.ixrivia.whattoeat.ui.what_to_eat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.fromPickerDay
import com.ixrivia.whattoeat.utils.getCalendar
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WhatToEatViewModel @Inject constructor(
    private val repository: MainRepository,
) : ViewModel() {

    val cuisines: Flow<Resource<List<Cuisine>>> =
        repository.getCuisines()
    val categories: Flow<Resource<List<Category>>> = repository.getCategories()

    private val _selectedCuisines: MutableStateFlow<List<Long>> = MutableStateFlow(emptyList())
    val selectedCuisines = _selectedCuisines.asStateFlow()
    private val _selectedCategories: MutableStateFlow<List<Long>> = MutableStateFlow(emptyList())
    val selectedCategories = _selectedCategories.asStateFlow()
    private val _selectedMenu = MutableStateFlow<Long?>(null)
    private val selectedMenu: StateFlow<Long?> = _selectedMenu.asStateFlow()
    /**
     * With WhileSubscribed and an empty initial value, menus.value stays empty until something
     * collects this flow, so a name lookup before then finds nothing.
     */
    val menus = repository.getAllMenus().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(), emptyList()
    )

    // Menu names with the "random" option placed first
    val menuNames = menus.map {
        val menuNamesList = it.map { menu -> menu.name }.toMutableList()
        // Inserting the random label at index 0 shifts every real menu up by one, which is why
        // setCurrentMenu treats position 0 separately and otherwise matches by name.
        menuNamesList.add(0, "عشوائي")
        menuNamesList
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000), emptyList()
    )

    private val _currentSelectedDate = MutableStateFlow<Date?>(null)
    private val _currentStartDate = MutableStateFlow<Date?>(null)
    private val _currentEndDate = MutableStateFlow<Date?>(null)
    private val isCurrentlyWeakSuggestion = MutableStateFlow(false)


    private val _currentSelectedDateText =
        combine(_currentStartDate, _currentEndDate) { startDate, endDate ->
            if (startDate == null || endDate == null) return@combine null
            val startCalendar = getCalendar(startDate)
            val endCalendar = getCalendar(endDate)
            // Builds day number plus Arabic month name for each end, so a range from the 3rd to
            // the 9th of one month reads as "3 <month> - 9 <month>". It is then appended to a
            // fixed Arabic sentence.
            val selectedDateString =
                "${startCalendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                        startCalendar.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG, Locale("ar")
                        )} - ${endCalendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                    endCalendar.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG, Locale("ar")
                    )}"
            "سنقترح لك وصفات لهذا الفترة: $selectedDateString"
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), null
        )
    val currentSelectedDateText = _currentSelectedDateText

    fun selectCuisine(cuisineIds: List<Long>) {
        // toList stores a copy, so later changes to the caller's list do not alter the stored
        // selection.
        _selectedCuisines.value = cuisineIds.toList()
    }

    fun selectCategory(categoryIds: List<Long>) {
        _selectedCategories.value = categoryIds.toList()
    }

    // Position 0 is the "random" option; otherwise the menu is looked up by name
    fun setCurrentMenu(position: Int, menuText: String) {
        if (position != 0)
            // If no menu has that name, the previous selection is kept; with duplicate names the
            // first match wins.
            menus.value.find { it.name == menuText }?.let { _selectedMenu.value = it.id }
        else
            _selectedMenu.value = 0L
    }

    fun setCurrentDate(time: Long) {
        // -1 stands for "no specific time" and selects the current time from getCalendar(); any
        // other value is wrapped in a Date and passed through getCalendar.
        if (time == -1L) _currentSelectedDate.value =
            getCalendar().time else _currentSelectedDate.value =
            getCalendar(Date(time)).time
    }

    fun setIsCurrentlyWeakSuggestion(isCurrentlyWeakSuggestion: Boolean) {
        this.isCurrentlyWeakSuggestion.value = isCurrentlyWeakSuggestion
    }

    fun getSelectedCuisines() = selectedCuisines.value
    fun getSelectedCategories() = selectedCategories.value
    fun setSelectedCategories(categories: List<Long>) {
        _selectedCategories.value = categories.toList()
    }

    fun setSelectedCuisines(cuisines: List<Long>) {
        _selectedCuisines.value = cuisines.toList()
    }

    /**
     * Returns -1 when no menu was ever set and 0 for the random option.
     */
    fun getSelectedMenu() = selectedMenu.value ?: -1L
    fun getCurrentDate() = _currentSelectedDate.value?.time ?: -1L
    fun isCurrentlyWeakSuggestion() = isCurrentlyWeakSuggestion.value
    fun isDateHasBeenSet(): Boolean = _currentStartDate.value != null && _currentEndDate.value != null

    fun setStartDate(startDate: Long?) {
        // A null argument clears that end of the range, which nulls the derived text; otherwise
        // the picker value is converted by fromPickerDay.
        _currentStartDate.value = startDate?.let { fromPickerDay(it) }
    }

    fun setEndDate(endDate: Long?) {
        _currentEndDate.value = endDate?.let { fromPickerDay(it) }
    }

    fun getStartDate(): Date? {
        return _currentStartDate.value
    }

    fun getEndDate(): Date? {
        return _currentEndDate.value
    }

    override fun onCleared() {
        super.onCleared()
    }

}
