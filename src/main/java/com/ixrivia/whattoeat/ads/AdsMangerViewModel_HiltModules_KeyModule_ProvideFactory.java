/*
 * Exposes the AdsMangerViewModel key string from KeyModule as a Factory. The factory holds no
 * state, so create() always returns one shared instance.
 */
package com.ixrivia.whattoeat.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsMangerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdsMangerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(AdsMangerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first reads it, and JVM class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    private static final AdsMangerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsMangerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
