/*
 * Hands Dagger the ShoppingCartViewModel key string as a Factory by delegating to
 * KeyModule.provide. The factory holds no state, so one shared instance serves every caller.
 */
package com.ixrivia.whattoeat.ui.shoppingcart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(ShoppingCartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
