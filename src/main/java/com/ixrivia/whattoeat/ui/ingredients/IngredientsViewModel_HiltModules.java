/*
 * Registers IngredientsViewModel with Hilt's view model lookup in two parts. BindsModule puts it
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds the
 * same name to a key set. Both strings must match exactly, or a lookup by that key would miss the
 * binding.
 */
package com.ixrivia.whattoeat.ui.ingredients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IngredientsViewModel_HiltModules {
  private IngredientsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.ingredients.IngredientsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IngredientsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.ingredients.IngredientsViewModel";
    }
  }
}
