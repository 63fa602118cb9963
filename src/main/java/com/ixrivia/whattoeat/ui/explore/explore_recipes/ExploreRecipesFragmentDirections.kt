/*
 * Builds NavDirections for leaving the explore-recipes screen: one action to the details screen
 * that carries a recipe id and title, plus shortcuts that forward to MobileNavigationDirections
 * with the same names and arguments. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class ExploreRecipesFragmentDirections private constructor() {
  /**
   * Private, so the companion factory is the only way to build it, and callers see it only as the
   * NavDirections interface.
   */
  private data class ActionExploreRecipesFragmentToDetailsFragment(
    val id: Long,
    val title: String = "الوصفة"
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreRecipesFragment_to_detailsFragment

    /**
     * Builds a new Bundle on each read with the keys id and title; the title default applies when
     * the caller omits it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionExploreRecipesFragmentToDetailsFragment(id: Long, title: String = "الوصفة"):
        NavDirections = ActionExploreRecipesFragmentToDetailsFragment(id, title)

    /**
     * Forwards both arguments as given; the defaults declared here apply only when this function
     * is called without them.
     */
    fun navigateToSuggestionNavigation(
      mealDate: Long = -1L,
      isWeakSuggestion: Boolean = false
    ): NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate,
        isWeakSuggestion)

    /**
     * Each remaining function takes no arguments and returns the matching global action from
     * MobileNavigationDirections directly.
     */
    fun navigateToExploreFragment(): NavDirections =
        MobileNavigationDirections.navigateToExploreFragment()

    fun navigateToRecipesFragment(): NavDirections =
        MobileNavigationDirections.navigateToRecipesFragment()

    fun navigateToIngredientsFragment(): NavDirections =
        MobileNavigationDirections.navigateToIngredientsFragment()

    fun navigateToMenuFragment(): NavDirections = MobileNavigationDirections.navigateToMenuFragment()

    fun navigateToShoppingCart(): NavDirections = MobileNavigationDirections.navigateToShoppingCart()

    fun navigateToMealFragment(): NavDirections = MobileNavigationDirections.navigateToMealFragment()
  }
}
