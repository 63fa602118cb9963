/*
 * Declares the method Hilt calls to inject dependencies into a MenuRecipeFragment.
 */
package com.ixrivia.whattoeat.ui.menu.recipes;

public interface MenuRecipeFragment_GeneratedInjector {
  void injectMenuRecipeFragment(MenuRecipeFragment menuRecipeFragment);
}
