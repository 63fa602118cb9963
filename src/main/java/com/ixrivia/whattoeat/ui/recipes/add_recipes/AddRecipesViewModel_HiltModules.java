/*
 * Registers AddRecipesViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds the same name to a key set.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddRecipesViewModel_HiltModules {
  private AddRecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddRecipesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must remain identical to the @StringKey in BindsModule, so that both refer to
      // the same class.
      return "com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesViewModel";
    }
  }
}
