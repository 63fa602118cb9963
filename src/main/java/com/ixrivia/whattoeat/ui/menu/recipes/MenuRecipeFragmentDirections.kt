/*
 * Builds the NavDirections a menu-recipe screen uses to move to other destinations. Two private
 * data classes each pair an action id with the argument bundle that destination expects. The
 * companion's factory functions return them typed only as NavDirections. The other factories pass
 * straight through to MobileNavigationDirections, so callers reach the shared destinations from
 * this one object. The private constructor leaves the companion as the only way in, and data-class
 * equality makes two directions with the same values compare equal.
 */
package com.ixrivia.whattoeat.ui.menu.recipes

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrivia.whattoeat.MobileNavigationDirections
import com.ixrivia.whattoeat.R

class MenuRecipeFragmentDirections private constructor() {
    /**
     * The -1 defaults for mealDate and menuId are written into the bundle like real values. For
     * example, giving only title and menuTitle yields mealDate=-1 and menuId=-1, not missing keys.
     */
    private data class ActionMenuRecipeFragmentToAddRecipesFragment(
        val title: String,
        val menuTitle: String,
        val mealDate: Long = -1,
        val menuId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_menuRecipeFragment_to_addRecipesFragment

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned bundle does not
         * alter this object.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putLong("mealDate", this.mealDate)
                result.putString("title", this.title)
                result.putString("menuTitle", this.menuTitle)
                result.putLong("menuId", this.menuId)
                return result
            }
    }

    /**
     * Only id is required here; title falls back to the default string when the caller omits it.
     */
    private data class ActionMenuRecipeFragmentToDetailsFragment(
        val id: Long,
        val title: String = "الوصفة"
    ) : NavDirections {
        override val actionId: Int = R.id.action_menuRecipeFragment_to_detailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers never see the private class and can only
         * hand the result to navigation.
         */
        fun actionMenuRecipeFragmentToAddRecipesFragment(
            title: String,
            menuTitle: String,
            mealDate: Long = -1,
            menuId: Long = -1
        ): NavDirections = ActionMenuRecipeFragmentToAddRecipesFragment(title, menuTitle, mealDate, menuId)

        fun actionMenuRecipeFragmentToDetailsFragment(id: Long, title: String = "الوصفة"): NavDirections = ActionMenuRecipeFragmentToDetailsFragment(id, title)

        /**
         * The defaults of -1 and false are passed on unchanged, so the shared destination gets the
         * same values whether or not the caller supplies them.
         */
        fun navigateToSuggestionNavigation(mealDate: Long = -1, isWeakSuggestion: Boolean = false):
                NavDirections = MobileNavigationDirections.navigateToSuggestionNavigation(mealDate, isWeakSuggestion)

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
