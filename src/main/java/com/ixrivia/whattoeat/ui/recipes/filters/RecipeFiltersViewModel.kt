/*
 * Holds the recipe filter choices (a sort order plus selected category and cuisine ids) in state
 * flows, and exposes category and cuisine lists from the repository for the screen to display.
 * Setters replace the stored value and getters read the current value synchronously.
 */
package com.ixrivia.whattoeat.ui.recipes.filters

import androidx.lifecycle.ViewModel
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.uitls.SortOrder
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RecipeFiltersViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

  /**
   * Titles keep the enum's declaration order; setSelectSortOrder maps a chosen title back to its
   * SortOrder through fromTitle.
   */
  val sortOrders: List<String> =
      SortOrder.values().map { it.toTitle() }
  val categories: Flow<Resource<List<Category>>> = repository.getCategories()
  val cuisines: Flow<Resource<List<Cuisine>>> = repository.getCuisines()

  /**
   * Stays null until a sort order has been picked.
   */
  private val selectedSortOrderState: MutableStateFlow<SortOrder?> = MutableStateFlow(null)
  private val selectedCategoriesState: MutableStateFlow<List<Long>> = MutableStateFlow(mutableListOf())
  private val selectedCuisinesState: MutableStateFlow<List<Long>> = MutableStateFlow(mutableListOf())

  fun setSelectSortOrder(sortOrder: String) {
    selectedSortOrderState.value = SortOrder.fromTitle(sortOrder)
  }

  /**
   * Replaces the whole selection; ids are not merged with the previous list.
   */
  fun setSelectCategories(categories: List<Long>) {
    selectedCategoriesState.value = categories
  }

  fun setSelectCuisines(cuisine: List<Long>) {
    selectedCuisinesState.value = cuisine
  }

  fun getSelectedSortOrder() = selectedSortOrderState.value
  fun getSelectedCategories() = selectedCategoriesState.value
  fun getSelectedCuisines() = selectedCuisinesState.value
}
