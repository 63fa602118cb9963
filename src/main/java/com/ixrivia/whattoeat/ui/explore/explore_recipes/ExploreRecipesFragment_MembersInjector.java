/*
 * Fills two fields of ExploreRecipesFragment: the banner ad manager and the Firebase remote
 * config. injectMembers resolves each one from its own stored provider and writes it through a
 * static setter. Those setters can also be called on their own with a value that is already
 * resolved.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreRecipesFragment_MembersInjector implements MembersInjector<ExploreRecipesFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ExploreRecipesFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ExploreRecipesFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ExploreRecipesFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ExploreRecipesFragment instance) {
    // The ad manager is resolved and assigned before the remote config, so if the ad manager's
    // provider throws, remoteConfig is left unset.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBannerAdManger(ExploreRecipesFragment instance,
      BannerAdManger bannerAdManger) {
    // Writes the field directly, so bannerAdManger and remoteConfig on the fragment must be
    // visible within this package.
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(ExploreRecipesFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
