/*
 * Fills an IngredientsFragment's banner ad manager and remote config fields from two providers.
 * The providers are stored at construction. injectMembers then takes one value from each and
 * passes it to the static setters, which assign the fragment's fields directly, so those fields
 * must be reachable from this package.
 */
package com.ixrivia.whattoeat.ui.ingredients;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IngredientsFragment_MembersInjector implements MembersInjector<IngredientsFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public IngredientsFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<IngredientsFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new IngredientsFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(IngredientsFragment instance) {
    // The ad manager is set before the remote config. Each get() may return a shared instance or a
    // new one, depending on how the provider is scoped.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Overwrites whatever the field already holds. A null argument is stored as is, with no check.
   */
  public static void injectBannerAdManger(IngredientsFragment instance,
      BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(IngredientsFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
