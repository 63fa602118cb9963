/*
 * Builds the navigation directions used to leave the explore screen, each pairing an action id
 * from R with its arguments. Actions that carry arguments are private data classes that pack their
 * fields into a Bundle. The companion factories are the only way to create them, and they return
 * the NavDirections interface. Actions without arguments use ActionOnlyNavDirections, and shared
 * actions are forwarded to MobileNavigationDirections.
 */
package com.ixrivia.whattoeat.ui.explore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

/**
 * The private constructor leaves the companion factories as the only entry point. No instance of
 * this class is ever created.
 */
class ExploreFragmentDirections private constructor() {
  private data class ActionNavHomeToDetailsFragment(
    val id: Long,
    val title: String = "الوصفة"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_detailsFragment

    /**
     * A new Bundle is built on every read, so changes to one returned Bundle don't carry into
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Only ingredientsIds is required. The other four fields fall back to the same defaults as the
   * factory.
   */
  private data class ActionNavExploreToExploreRecipesFragment(
    val ingredientsIds: LongArray,
    val title: String = "تأكل إيه",
    val exploreId: Long = -1L,
    val cuisineId: Long = -1L,
    val categoryId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_explore_to_exploreRecipesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The -1L defaults are written into the Bundle as well, so all five keys are present even
        // when the caller omits them.
        result.putLong("exploreId", this.exploreId)
        result.putLong("cuisineId", this.cuisineId)
        result.putLong("categoryId", this.categoryId)
        result.putLongArray("ingredientsIds", this.ingredientsIds)
        return result
      }
  }

  companion object {
    fun actionNavHomeToDetailsFragment(id: Long, title: String = "الوصفة"): NavDirections =
        ActionNavHomeToDetailsFragment(id, title)

    fun actionNavExploreToExploreRecipesFragment(
      ingredientsIds: LongArray,
      title: String = "تأكل إيه",
      exploreId: Long = -1L,
      cuisineId: Long = -1L,
      categoryId: Long = -1L
    ): NavDirections = ActionNavExploreToExploreRecipesFragment(
        ingredientsIds, title, exploreId, cuisineId, categoryId)

    /**
     * This action has no arguments.
     */
    fun actionNavExploreToNavMeal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_explore_to_nav_meal)

    /**
     * The defaults are repeated here so callers can omit either argument while still delegating to
     * the shared directions.
     */
    fun navigateToSuggestionNavigation(mealDate: Long = -1L, isWeakSuggestion: Boolean =
        false): NavDirections =
        MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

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
