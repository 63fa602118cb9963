/*
 * Wraps KeyModule.provide as a Factory<String>; having no state, it hands out one shared instance
 * from create().
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method; the constant returned
    // there is never null.
    return Preconditions.checkNotNullFromProvides(SuggestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
