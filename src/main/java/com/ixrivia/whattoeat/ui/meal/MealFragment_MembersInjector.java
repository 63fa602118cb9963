/*
 * Fills a MealFragment's banner ad manager and remote config fields from two stored providers.
 * injectMembers takes one value from each provider in that order and hands it to the static
 * setters. The setters assign the fragment's fields directly, so those fields must be reachable
 * from this package.
 */
package com.ixrivia.whattoeat.ui.meal;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealFragment_MembersInjector implements MembersInjector<MealFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MealFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<MealFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MealFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MealFragment instance) {
    // Each get() may return a shared or a fresh instance, depending on the provider's scope.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Replaces any existing value. A null argument is stored without a check.
   */
  public static void injectBannerAdManger(MealFragment instance, BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(MealFragment instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
