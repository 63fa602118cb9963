/*
 * Supplies the NavDirections objects the suggested-meals screen uses to navigate. One action
 * carries a recipe id and a title, another carries no arguments, and the rest delegate to the
 * app-wide MobileNavigationDirections. The constructor is private, so callers use only the
 * companion functions and pass the result to navigation.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class SuggestedMealsFragmentDirections private constructor() {
  private data class ActionSuggestedMealsFragmentToDetailsFragment(
    val id: Long,
    val title: String = "الوصفة"
  ) : NavDirections {
    override val actionId: Int = R.id.action_suggestedMealsFragment_to_detailsFragment

    /**
     * A fresh Bundle is built on each read; the destination must read the keys "id" and "title".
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
    fun actionSuggestedMealsFragmentToNavMeal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_suggestedMealsFragment_to_nav_meal)

    fun actionSuggestedMealsFragmentToDetailsFragment(id: Long, title: String = "الوصفة"):
        NavDirections = ActionSuggestedMealsFragmentToDetailsFragment(id, title)

    /**
     * The defaults -1 and false are forwarded unchanged to the shared directions.
     */
    fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean = false):
        NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

    fun navigateToExploreFragment(): NavDirections = MobileNavigationDirections.navigateToExploreFragment()

    fun navigateToRecipesFragment(): NavDirections = MobileNavigationDirections.navigateToRecipesFragment()

    fun navigateToIngredientsFragment(): NavDirections =
        MobileNavigationDirections.navigateToIngredientsFragment()

    fun navigateToMenuFragment(): NavDirections = MobileNavigationDirections.navigateToMenuFragment()

    fun navigateToShoppingCart(): NavDirections = MobileNavigationDirections.navigateToShoppingCart()

    fun navigateToMealFragment(): NavDirections = MobileNavigationDirections.navigateToMealFragment()
  }
}
