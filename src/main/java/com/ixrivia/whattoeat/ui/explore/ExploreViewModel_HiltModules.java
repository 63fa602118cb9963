/*
 * Registers ExploreViewModel with Hilt's ViewModel lookup, keyed by its fully qualified class
 * name. BindsModule places the view model into the ViewModel map, and KeyModule adds the same
 * string to the key set. A change to one key without the other would break the match.
 */
package com.ixrivia.whattoeat.ui.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.explore.ExploreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.explore.ExploreViewModel";
    }
  }
}
