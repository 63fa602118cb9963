/*
 * Builds NavDirections for leaving the what-to-eat screen. Each companion factory wraps its
 * arguments in a private data class. That class names the action through actionId and packs the
 * values into a new Bundle each time arguments is read. Two actions lead to a single suggestion
 * and to a list of suggested meals, and the other factories delegate to
 * MobileNavigationDirections. The private constructor leaves the companion as the only way in.
 */
package com.ixrivia.whattoeat.ui.what_to_eat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class WhatToEatFragmentDirections private constructor() {
    /**
     * Because cuisineIds and categoriesIds are arrays, data-class equality compares them by
     * reference, so two instances with the same ids are not equal unless they share the arrays.
     */
    private data class ActionNavWhatToEatToSuggestionFragment(
        val cuisineIds: LongArray,
        val categoriesIds: LongArray,
        val menuId: Long = -1,
        val suggestionDate: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_what_to_eat_to_suggestionFragment

        /**
         * The bundle keys must match the names the receiving destination reads, and every Long
         * default of -1 is written to the bundle even when the caller left it unset.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLongArray("cuisineIds", this.cuisineIds)
            result.putLongArray("categoriesIds", this.categoriesIds)
            result.putLong("menuId", this.menuId)
            result.putLong("suggestionDate", this.suggestionDate)
            return result
        }
    }

    private data class ActionNavWhatToEatToSuggestedMealsFragment(
        val cuisineIds: LongArray,
        val categoriesIds: LongArray,
        val menuId: Long = -1,
        val startDate: Long = -1,
        val endDate: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_what_to_eat_to_suggestedMealsFragment

        /**
         * Both range ends default to -1 independently, so a caller may pass only startDate and
         * leave endDate at -1.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLongArray("cuisineIds", this.cuisineIds)
            result.putLongArray("categoriesIds", this.categoriesIds)
            result.putLong("menuId", this.menuId)
            result.putLong("startDate", this.startDate)
            result.putLong("endDate", this.endDate)
            return result
        }
    }

    companion object {
        /**
         * For example, actionNavWhatToEatToSuggestionFragment(ids, cats) gives a bundle where
         * menuId and suggestionDate are both -1.
         */
        fun actionNavWhatToEatToSuggestionFragment(
            cuisineIds: LongArray,
            categoriesIds: LongArray,
            menuId: Long = -1,
            suggestionDate: Long = -1
        ): NavDirections = ActionNavWhatToEatToSuggestionFragment(cuisineIds, categoriesIds,
                menuId, suggestionDate)

        fun actionNavWhatToEatToSuggestedMealsFragment(
            cuisineIds: LongArray,
            categoriesIds: LongArray,
            menuId: Long = -1,
            startDate: Long = -1,
            endDate: Long = -1
        ): NavDirections = ActionNavWhatToEatToSuggestedMealsFragment(cuisineIds, categoriesIds,
                menuId, startDate, endDate)

        /**
         * The defaults here, -1 and false, match those of WhatToEatFragmentArgs, so omitting them
         * produces the same arguments as an empty bundle.
         */
        fun navigateToSuggestionNavigation(
            mealDate: Long = -1,
            isWeakSuggestion: Boolean = false
        ): NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate,
                isWeakSuggestion)

        /**
         * These destinations take no arguments, so each factory only forwards to the shared
         * graph-level directions.
         */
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
