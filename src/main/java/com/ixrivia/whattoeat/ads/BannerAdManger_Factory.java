/*
 * Builds BannerAdManger objects for injection. Each get() call reads a Context and a
 * FragmentActivity from the two providers and passes them, in that order, to the constructor.
 */
package com.ixrivia.whattoeat.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerAdManger_Factory implements Factory<BannerAdManger> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentActivity> activityProvider;

  public BannerAdManger_Factory(Provider<Context> contextProvider,
      Provider<FragmentActivity> activityProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BannerAdManger get() {
    // Nothing is cached here, so two get() calls return two separate BannerAdManger objects.
    return newInstance(contextProvider.get(), activityProvider.get());
  }

  public static BannerAdManger_Factory create(Provider<Context> contextProvider,
      Provider<FragmentActivity> activityProvider) {
    return new BannerAdManger_Factory(contextProvider, activityProvider);
  }

  public static BannerAdManger newInstance(Context context, FragmentActivity activity) {
    return new BannerAdManger(context, activity);
  }
}
