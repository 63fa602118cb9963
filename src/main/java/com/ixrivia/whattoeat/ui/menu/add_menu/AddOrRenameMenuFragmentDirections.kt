/*
 * Offers the graph's global navigation actions for this destination, each delegating to
 * MobileNavigationDirections, so code in the add-or-rename dialog can navigate without naming the
 * graph-level class.
 */
package com.ixrivia.whattoeat.ui.menu.add_menu

import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections

/**
 * The private constructor prevents instances, so only the companion functions are usable.
 */
class AddOrRenameMenuFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller omits them, the defaults -1 and false are passed on unchanged.
     */
    fun navigateToSuggestionNavigation(mealDate: Long = -1L, isWeakSuggestion: Boolean = false):
        NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate,
        isWeakSuggestion)

    fun navigateToExploreFragment(): NavDirections =
        MobileNavigationDirections.navigateToExploreFragment()

    fun navigateToRecipesFragment(): NavDirections =
        MobileNavigationDirections.navigateToRecipesFragment()

    fun navigateToIngredientsFragment(): NavDirections =
        MobileNavigationDirections.navigateToIngredientsFragment()

    fun navigateToMenuFragment(): NavDirections =
        MobileNavigationDirections.navigateToMenuFragment()

    fun navigateToShoppingCart(): NavDirections =
        MobileNavigationDirections.navigateToShoppingCart()

    fun navigateToMealFragment(): NavDirections =
        MobileNavigationDirections.navigateToMealFragment()
  }
}
