/*
 * Declares the one method through which a Dagger component receives a MealFragment and fills its
 * injected fields.
 */
package com.ixrivia.whattoeat.ui.meal;

public interface MealFragment_GeneratedInjector {
  void injectMealFragment(MealFragment mealFragment);
}
