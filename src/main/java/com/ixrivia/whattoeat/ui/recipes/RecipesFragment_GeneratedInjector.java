/*
 * Declares the method Hilt calls to inject dependencies into a RecipesFragment.
 */
package com.ixrivia.whattoeat.ui.recipes;

public interface RecipesFragment_GeneratedInjector {
  void injectRecipesFragment(RecipesFragment recipesFragment);
}
