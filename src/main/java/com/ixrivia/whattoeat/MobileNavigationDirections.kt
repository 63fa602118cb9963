/*
 * Supplies the app's navigation actions as NavDirections values through factory functions on a
 * class that cannot be instantiated. The suggestion action carries a meal date and a
 * weak-suggestion flag in its argument Bundle, while every other action carries only its action
 * id.
 */
package com.ixrivia.whattoeat

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MobileNavigationDirections private constructor() {
  /**
   * Holds the two suggestion arguments; when the caller passes nothing, mealDate is -1 and
   * isWeakSuggestion is false.
   */
  private data class NavigateToSuggestionNavigation(
    public val mealDate: Long = -1,
    public val isWeakSuggestion: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_suggestion_navigation

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, under the keys "mealDate" and "isWeakSuggestion",
        // and a reader must use exactly these keys.
        val result = Bundle()
        result.putLong("mealDate", this.mealDate)
        result.putBoolean("isWeakSuggestion", this.isWeakSuggestion)
        return result
      }
  }

  public companion object {
    public fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean =
        false): NavDirections = NavigateToSuggestionNavigation(mealDate, isWeakSuggestion)

    public fun navigateToExploreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_explore_fragment)

    public fun navigateToRecipesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_recipes_fragment)

    public fun navigateToIngredientsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_ingredients_fragment)

    public fun navigateToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_menu_fragment)

    public fun navigateToShoppingCart(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_shopping_cart)

    public fun navigateToMealFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_meal_fragment)
  }
}
