/*
 * Builds the NavDirections objects used to leave the meal screen. Each private data class pairs a
 * fixed action id with a Bundle built from its fields, and the companion factories are the only
 * way to create them. Destinations reachable from anywhere are forwarded to
 * MobileNavigationDirections, so callers get every route from this one place. No state is shared,
 * and each call returns a new immutable value.
 */
package com.ixrivia.whattoeat.ui.meal

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

/**
 * The private constructor blocks instantiation, so only the companion factories are used.
 */
class MealFragmentDirections private constructor() {
  private data class ActionNavMealToAddRecipesFragment(
    public val title: String,
    public val menuTitle: String,
    public val mealDate: Long = -1,
    public val menuId: Long = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_meal_to_addRecipesFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * expects, or the receiving screen will not find them. The -1 defaults are written as-is
     * rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("mealDate", this.mealDate)
        result.putString("title", this.title)
        result.putString("menuTitle", this.menuTitle)
        result.putLong("menuId", this.menuId)
        return result
      }
  }

  private data class ActionNavMealToDetailsFragment(
    public val id: Long,
    public val title: String = "الوصفة"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_meal_to_detailsFragment

    /**
     * If the caller passes no title, the default string from the constructor is the one stored
     * under "title".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionNavMealToNavWhatToEat(
    public val mealDate: Long = -1,
    public val isWeakSuggestion: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_meal_to_nav_what_to_eat

    /**
     * With no arguments, this carries mealDate -1 and isWeakSuggestion false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("mealDate", this.mealDate)
        result.putBoolean("isWeakSuggestion", this.isWeakSuggestion)
        return result
      }
  }

  public companion object {
    public fun actionNavMealToAddRecipesFragment(
      title: String,
      menuTitle: String,
      mealDate: Long = -1,
      menuId: Long = -1
    ): NavDirections = ActionNavMealToAddRecipesFragment(title, menuTitle, mealDate, menuId)

    public fun actionNavMealToDetailsFragment(id: Long, title: String = "الوصفة"): NavDirections =
        ActionNavMealToDetailsFragment(id, title)

    public fun actionNavMealToNavWhatToEat(mealDate: Long = -1, isWeakSuggestion: Boolean = false):
        NavDirections = ActionNavMealToNavWhatToEat(mealDate, isWeakSuggestion)

    /**
     * The directions object comes from MobileNavigationDirections, so the action id and argument
     * keys are defined there, not in this class.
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
