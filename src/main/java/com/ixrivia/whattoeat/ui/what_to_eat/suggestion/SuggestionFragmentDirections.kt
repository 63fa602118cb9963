/*
 * Builds the navigation actions that lead away from the suggestion screen. One action is local: it
 * goes to the details screen and carries a recipe id and a title. The other actions forward to
 * MobileNavigationDirections. The class cannot be instantiated, so callers use the companion
 * functions and pass the returned NavDirections to a navigation controller.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class SuggestionFragmentDirections private constructor() {
    /**
     * Private, so only the companion factory creates it. Being a data class, two actions with the
     * same id and title are equal.
     */
    private data class ActionSuggestionFragmentToDetailsFragment(
        val id: Long,
        val title: String = "الوصفة"
    ) : NavDirections {
        override val actionId: Int = R.id.action_suggestionFragment_to_detailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * The default title here is the same string as the data class default, so leaving out
         * title gives an identical bundle.
         */
        fun actionSuggestionFragmentToDetailsFragment(id: Long, title: String = "الوصفة"):
                NavDirections {
            return ActionSuggestionFragmentToDetailsFragment(id, title)
        }

        /**
         * By default this passes mealDate -1 and isWeakSuggestion false to the shared action.
         */
        fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean =
                false): NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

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
