/*
 * Registers DetailsViewModel with Hilt's ViewModel lookup, keyed by its fully qualified class
 * name. BindsModule puts the view model into the ViewModel map, and KeyModule adds the same string
 * to the key set. Both strings must stay identical for the lookup to match.
 */
package com.ixrivia.whattoeat.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ui.details.DetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ui.details.DetailsViewModel";
    }
  }
}
