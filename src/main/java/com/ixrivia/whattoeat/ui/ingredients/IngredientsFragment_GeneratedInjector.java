/*
 * Declares the one method through which a Dagger component receives an IngredientsFragment and
 * fills its injected fields.
 */
package com.ixrivia.whattoeat.ui.ingredients;

public interface IngredientsFragment_GeneratedInjector {
  void injectIngredientsFragment(IngredientsFragment ingredientsFragment);
}
