/*
 * Fills a RecipesFragment's bannerAdManger and remoteConfig fields from two Dagger providers.
 * create wraps the providers in an injector. injectMembers takes one value from each provider and
 * hands it to the matching static setter: the banner manager first, then the remote config.
 * Because the setters assign the fields directly, those fields cannot be private in the fragment.
 * The setters also work alone when the objects are already at hand.
 */
package com.ixrivia.whattoeat.ui.recipes;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipesFragment_MembersInjector implements MembersInjector<RecipesFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RecipesFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<RecipesFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RecipesFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(RecipesFragment instance) {
    // Providers are asked again on every injection, so whether objects are shared between
    // fragments depends on each provider's scope.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBannerAdManger(RecipesFragment instance,
      BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(RecipesFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
