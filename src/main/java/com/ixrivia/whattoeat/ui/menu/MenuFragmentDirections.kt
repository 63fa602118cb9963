/*
 * Builds the NavDirections used to leave the menu screen. Shopping, meal and add/rename are
 * action-only, carrying no arguments. The menu recipe action packs a menu id and title into a
 * Bundle. The remaining factories delegate unchanged to MobileNavigationDirections. The
 * constructor is private, so only the companion factories are used.
 */
package com.ixrivia.whattoeat.ui.menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class MenuFragmentDirections private constructor() {
  /**
   * The Bundle keys "menuId" and "title" must match the destination's argument names. A new Bundle
   * is built on each access, and title falls back to the fixed default string when omitted.
   */
  private data class ActionNavMenuToMenuRecipeFragment(
    val menuId: Long,
    val title: String = "قائمتي"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_menu_to_menuRecipeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("menuId", this.menuId)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionNavMenuToNavShopping(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_nav_shopping)

    fun actionNavMenuToNavMeal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_nav_meal)

    fun actionNavMenuToAddOrRenameMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_menu_to_addOrRenameMenuFragment)

    fun actionNavMenuToMenuRecipeFragment(menuId: Long, title: String =
        "قائمتي"): NavDirections = ActionNavMenuToMenuRecipeFragment(menuId, title)

    /**
     * The defaults, mealDate -1 and isWeakSuggestion false, are forwarded as given.
     */
    fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean = false):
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
