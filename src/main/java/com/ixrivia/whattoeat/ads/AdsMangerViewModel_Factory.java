/*
 * Builds AdsMangerViewModel instances for dependency injection. Each get() call reads a Context
 * from the held provider and passes it to newInstance, so every call returns a new view model.
 */
package com.ixrivia.whattoeat.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsMangerViewModel_Factory implements Factory<AdsMangerViewModel> {
  private final Provider<Context> contextProvider;

  public AdsMangerViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsMangerViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static AdsMangerViewModel_Factory create(Provider<Context> contextProvider) {
    return new AdsMangerViewModel_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the view model without going through a
   * provider.
   */
  public static AdsMangerViewModel newInstance(Context context) {
    return new AdsMangerViewModel(context);
  }
}
