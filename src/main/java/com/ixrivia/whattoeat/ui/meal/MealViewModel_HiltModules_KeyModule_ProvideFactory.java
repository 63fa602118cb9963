/*
 * Exposes the MealViewModel key string as a Dagger factory. get() delegates to provide(), which
 * returns KeyModule's string after a non-null check. create() always returns the same lazily held
 * instance.
 */
package com.ixrivia.whattoeat.ui.meal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first load of InstanceHolder, that is, the first create() call. Class
     * initialization makes this thread-safe without locking.
     */
    private static final MealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
