/*
 * Registers ShoppingCartViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the class into a ViewModel map under its fully qualified name, and KeyModule
 * adds that same name to a key set.
 */
package com.ixrivia.whattoeat.ui.shoppingcart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingCartViewModel_HiltModules {
  private ShoppingCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, or the map entry and
     * the key set entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.shoppingcart.ShoppingCartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.shoppingcart.ShoppingCartViewModel";
    }
  }
}
