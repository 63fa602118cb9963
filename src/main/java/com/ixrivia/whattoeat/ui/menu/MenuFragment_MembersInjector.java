/*
 * Fills a MenuFragment's banner ad manager and remote config fields. The two providers are kept
 * from construction. injectMembers takes one value from each and passes it to a static setter that
 * assigns the fragment field directly, so those fields must be visible from this package.
 */
package com.ixrivia.whattoeat.ui.menu;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MenuFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MenuFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The order is ad manager first, then remote config. Whether each get() returns a shared
    // instance depends on the provider's scope.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBannerAdManger(MenuFragment instance, BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  /**
   * Overwrites the field. A null value is stored unchecked.
   */
  public static void injectRemoteConfig(MenuFragment instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
