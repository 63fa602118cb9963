/*
 * Supplies the IngredientsViewModel key string as a Dagger factory. get() and provide() both
 * return KeyModule's string, and a null result fails the check. create() returns a single shared
 * instance.
 */
package com.ixrivia.whattoeat.ui.ingredients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IngredientsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, on the first create()
     * call, and class initialization makes that thread-safe.
     */
    private static final IngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
