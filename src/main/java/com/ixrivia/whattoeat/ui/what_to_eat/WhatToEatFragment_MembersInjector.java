/*
 * Sets WhatToEatFragment's injected fields on an instance that already exists. injectMembers gets
 * a BannerAdManger and a FirebaseRemoteConfig from the two providers and passes each to a static
 * setter that writes the field directly. Each static setter can also be called alone with a value
 * that is already built.
 */
package com.ixrivia.whattoeat.ui.what_to_eat;

import com.ixrivia.whattoeat.ads.BannerAdManger;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhatToEatFragment_MembersInjector implements MembersInjector<WhatToEatFragment> {
  private final Provider<BannerAdManger> bannerAdMangerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public WhatToEatFragment_MembersInjector(Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.bannerAdMangerProvider = bannerAdMangerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<WhatToEatFragment> create(
      Provider<BannerAdManger> bannerAdMangerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new WhatToEatFragment_MembersInjector(bannerAdMangerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(WhatToEatFragment instance) {
    // The banner manager is assigned before the remote config. Both setters write the fields
    // directly, so those fields must not be private in the fragment.
    injectBannerAdManger(instance, bannerAdMangerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectBannerAdManger(WhatToEatFragment instance,
      BannerAdManger bannerAdManger) {
    instance.bannerAdManger = bannerAdManger;
  }

  public static void injectRemoteConfig(WhatToEatFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
