/*
 * Registers AdsMangerViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * key set, and BindsModule puts the view model into the ViewModel map under that same string, so
 * the two strings must stay identical.
 */
package com.ixrivia.whattoeat.ads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdsMangerViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private AdsMangerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixrivia.whattoeat.ads.AdsMangerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrivia.whattoeat.ads.AdsMangerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdsMangerViewModel vm);
  }
}
