package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion;

/**
 * Entry point through which SuggestedMealsFragment receives its field injection.
 */
public interface SuggestedMealsFragment_GeneratedInjector {
  void injectSuggestedMealsFragment(SuggestedMealsFragment suggestedMealsFragment);
}
