/*
 * Builds navigation requests (NavDirections) that leave the ingredients screen. The private
 * constructor means callers only use the companion's factory functions. One action is defined
 * here: it carries a list of ingredient ids plus an optional title and explore, cuisine and
 * category ids to the explore-recipes destination. The remaining factories hand back the global
 * actions from MobileNavigationDirections unchanged.
 */
package com.ixrivia.whattoeat.ui.ingredients

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class IngredientsFragmentDirections private constructor() {
  private data class ActionNavIngredientsToExploreRecipesFragment(
    val ingredientsIds: LongArray,
    val title: String = "تأكل إيه",
    val exploreId: Long = -1L,
    val cuisineId: Long = -1L,
    val categoryId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_ingredients_to_exploreRecipesFragment

    /**
     * A new Bundle is built on each read, and it holds all five keys, defaults included. For
     * example, passing only longArrayOf(3, 7) gives the default title, -1 for exploreId, cuisineId
     * and categoryId, and [3, 7] for ingredientsIds.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("exploreId", this.exploreId)
        result.putLong("cuisineId", this.cuisineId)
        result.putLong("categoryId", this.categoryId)
        result.putLongArray("ingredientsIds", this.ingredientsIds)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to build the private action class.
     */
    public fun actionNavIngredientsToExploreRecipesFragment(
      ingredientsIds: LongArray,
      title: String = "تأكل إيه",
      exploreId: Long = -1L,
      cuisineId: Long = -1L,
      categoryId: Long = -1L,
    ): NavDirections = ActionNavIngredientsToExploreRecipesFragment(ingredientsIds, title,
        exploreId, cuisineId, categoryId)

    /**
     * This and the factories below it pass straight through to the graph-wide actions, so those
     * global destinations can be reached from this screen too.
     */
    public fun navigateToSuggestionNavigation(mealDate: Long = -1L, isWeakSuggestion: Boolean =
        false): NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate,
        isWeakSuggestion)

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
