/*
 * Declares the method Hilt calls to inject dependencies into an AddRecipesFragment.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes;

public interface AddRecipesFragment_GeneratedInjector {
  void injectAddRecipesFragment(AddRecipesFragment addRecipesFragment);
}
