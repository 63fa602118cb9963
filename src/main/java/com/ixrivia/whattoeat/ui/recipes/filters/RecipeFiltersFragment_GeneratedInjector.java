/*
 * Declares the method a Dagger component calls to inject RecipeFiltersFragment's members.
 */
package com.ixrivia.whattoeat.ui.recipes.filters;

public interface RecipeFiltersFragment_GeneratedInjector {
  void injectRecipeFiltersFragment(RecipeFiltersFragment recipeFiltersFragment);
}
