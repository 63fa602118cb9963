/*
 * Registers MealViewModel for Hilt's view model lookup. BindsModule maps the view model under its
 * fully qualified class name, and KeyModule adds that identical name to the key set. A mismatch
 * between the two strings would leave the map entry unreachable by its key.
 */
package com.ixrivia.whattoeat.ui.meal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MealViewModel_HiltModules {
  private MealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.meal.MealViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.meal.MealViewModel";
    }
  }
}
