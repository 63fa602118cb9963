/*
 * Fills a MenuRecipeFragment's bannerAdManger and remoteConfig fields from two Dagger providers.
 * create wraps the providers in an injector, and injectMembers takes one value from each provider
 * and passes it to the matching static setter: the banner manager first, then the remote config.
 * The static setters write the fields directly, so those fields cannot be private in the fragment.
 * The setters can also be called on their own with objects that already exist.
 */
package com.ixrivia.whattoeat.ui.menu.recipes;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRecipeFragment_MembersInjector implements MembersInjector<MenuRecipeFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MenuRecipeFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<MenuRecipeFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MenuRecipeFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MenuRecipeFragment instance) {
    // Each call runs get() on the providers again, so whether two fragments share an object
    // depends on how each provider is scoped.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBannerAdManger(MenuRecipeFragment instance,
      BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(MenuRecipeFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
