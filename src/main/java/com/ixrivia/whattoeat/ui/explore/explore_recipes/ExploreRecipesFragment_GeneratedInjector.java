/*
 * Declares the method that hands an ExploreRecipesFragment over for field injection.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes;

public interface ExploreRecipesFragment_GeneratedInjector {
  void injectExploreRecipesFragment(ExploreRecipesFragment exploreRecipesFragment);
}
