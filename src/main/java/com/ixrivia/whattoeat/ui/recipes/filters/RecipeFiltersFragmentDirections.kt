/*
 * Supplies the navigation actions for the recipe filters screen by forwarding each call to the
 * graph-wide MobileNavigationDirections, so this screen reuses the global actions instead of
 * building its own.
 */
package com.ixrivia.whattoeat.ui.recipes.filters

import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class RecipeFiltersFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults of -1L and false are passed through unchanged when the caller gives no meal
     * date or flag.
     */
    fun navigateToSuggestionNavigation(mealDate: Long = -1L, isWeakSuggestion: Boolean = false): NavDirections =
        MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

    fun navigateToExploreFragment(): NavDirections = MobileNavigationDirections.navigateToExploreFragment()

    fun navigateToRecipesFragment(): NavDirections = MobileNavigationDirections.navigateToRecipesFragment()

    fun navigateToIngredientsFragment(): NavDirections = MobileNavigationDirections.navigateToIngredientsFragment()

    fun navigateToMenuFragment(): NavDirections = MobileNavigationDirections.navigateToMenuFragment()

    fun navigateToShoppingCart(): NavDirections = MobileNavigationDirections.navigateToShoppingCart()

    fun navigateToMealFragment(): NavDirections = MobileNavigationDirections.navigateToMealFragment()
  }
}
