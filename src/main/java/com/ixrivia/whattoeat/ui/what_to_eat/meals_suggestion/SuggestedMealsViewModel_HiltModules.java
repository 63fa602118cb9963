/*
 * Declares two Dagger modules that register SuggestedMealsViewModel with Hilt's view-model lookup:
 * one binds the instance into a map of ViewModels, the other adds its key to a key set.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestedMealsViewModel_HiltModules {
  /**
   * Only holds the nested modules; the private constructor prevents instances.
   */
  private SuggestedMealsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds SuggestedMealsViewModel to the ViewModel map under its fully qualified class name. This key must equal
     * the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion.SuggestedMealsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestedMealsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A change here must be mirrored in BindsModule's @StringKey, or the key set and map fall
      // out of step.
      return "com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion.SuggestedMealsViewModel";
    }
  }
}
