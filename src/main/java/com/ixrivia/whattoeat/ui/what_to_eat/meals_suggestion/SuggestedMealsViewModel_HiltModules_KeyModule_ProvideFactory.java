/*
 * Wraps KeyModule.provide as a Factory<String>; having no state, it hands out one shared instance
 * from create().
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestedMealsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestedMealsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method; the constant string
    // returned there is never null.
    return Preconditions.checkNotNullFromProvides(SuggestedMealsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestedMealsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestedMealsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
