/*
 * Supplies the String from ExploreViewModel_HiltModules.KeyModule.provide, failing fast through
 * checkNotNullFromProvides if it is null.
 */
package com.ixrivia.whattoeat.ui.explore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the single shared INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
