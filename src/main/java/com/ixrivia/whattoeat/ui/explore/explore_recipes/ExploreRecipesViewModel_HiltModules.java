/*
 * Registers ExploreRecipesViewModel with Hilt's ViewModel lookup, keyed by its fully qualified
 * class name. BindsModule maps that key to the view model, and KeyModule contributes the same
 * string to the key set. The two strings must match exactly, including the package path, for the
 * view model to be found.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreRecipesViewModel_HiltModules {
  private ExploreRecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.explore.explore_recipes.ExploreRecipesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreRecipesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.explore.explore_recipes.ExploreRecipesViewModel";
    }
  }
}
