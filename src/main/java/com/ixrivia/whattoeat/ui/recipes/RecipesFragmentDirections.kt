/*
 * Builds the NavDirections objects used to leave the recipes screen. The details action carries a
 * recipe id and a title, packed into a Bundle under the keys "id" and "title". The filters action
 * has no arguments, and every other function hands off to the matching factory in
 * MobileNavigationDirections. The private constructor leaves the companion functions as the only
 * way to obtain these objects.
 */
package com.ixrivia.whattoeat.ui.recipes

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class RecipesFragmentDirections private constructor() {
  /**
   * As a data class, two actions built with the same id and title compare equal.
   */
  private data class ActionNavRecipesToDetailsFragment(
    public val id: Long,
    public val title: String = "الوصفة",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_recipes_to_detailsFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not carry over
     * to the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    /**
     * When the caller passes only the id, the action falls back to the fixed default title.
     */
    public fun actionNavRecipesToDetailsFragment(id: Long, title: String = "الوصفة"):
        NavDirections = ActionNavRecipesToDetailsFragment(id, title)

    public fun actionNavRecipesToRecipeFiltersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_recipes_to_recipeFiltersFragment)

    /**
     * The defaults of -1 and false are passed on unchanged to the shared factory.
     */
    public fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean =
        false): NavDirections =
        MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

    public fun navigateToExploreFragment(): NavDirections =
        MobileNavigationDirections.navigateToExploreFragment()

    public fun navigateToRecipesFragment(): NavDirections =
        MobileNavigationDirections.navigateToRecipesFragment()

    public fun navigateToIngredientsFragment(): NavDirections =
        MobileNavigationDirections.navigateToIngredientsFragment()

    public fun navigateToMenuFragment(): NavDirections =
        MobileNavigationDirections.navigateToMenuFragment()

    public fun navigateToShoppingCart(): NavDirections =
        MobileNavigationDirections.navigateToShoppingCart()

    public fun navigateToMealFragment(): NavDirections =
        MobileNavigationDirections.navigateToMealFragment()
  }
}
