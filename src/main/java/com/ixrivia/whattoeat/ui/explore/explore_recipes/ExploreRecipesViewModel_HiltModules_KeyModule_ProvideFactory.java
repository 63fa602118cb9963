/*
 * Wraps KeyModule's ExploreRecipesViewModel key string in a Factory. Both get() and the static
 * provide() return the key after a null check. create() always returns one shared instance,
 * created when the nested holder class is first loaded.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploreRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploreRecipesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExploreRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
