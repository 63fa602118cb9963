/*
 * Builds the NavDirections used to leave the add-recipes screen: three actions that belong to this
 * screen and a set of global ones that delegate to MobileNavigationDirections. Actions without
 * arguments wrap only an action id in ActionOnlyNavDirections. The menu-recipe action uses a
 * private data class that packs menuId and title into a Bundle each time its arguments are read.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

/**
 * The private constructor means the class is only used through its companion functions.
 */
class AddRecipesFragmentDirections private constructor() {
    private data class ActionAddRecipesFragmentToMenuRecipeFragment(
        val menuId: Long,
        val title: String = "قائمتي"
    ) : NavDirections {
        override val actionId: Int = R.id.action_addRecipesFragment_to_menuRecipeFragment

        /**
         * A new Bundle is built on every read, so changes made to one copy do not affect later
         * reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("menuId", this.menuId)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionAddRecipesFragmentToNavMeal(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addRecipesFragment_to_nav_meal)

        /**
         * Returns the private type as plain NavDirections, so callers can hand it to navigation
         * but cannot reach its fields.
         */
        fun actionAddRecipesFragmentToMenuRecipeFragment(menuId: Long, title: String =
                "قائمتي"): NavDirections = ActionAddRecipesFragmentToMenuRecipeFragment(menuId,
                title)

        fun actionAddRecipesFragmentToRecipeFiltersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addRecipesFragment_to_recipeFiltersFragment)

        /**
         * The defaults -1 and false are forwarded unchanged to the global suggestion action.
         */
        fun navigateToSuggestionNavigation(mealDate: Long = -1L, isWeakSuggestion: Boolean =
                false): NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate,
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
