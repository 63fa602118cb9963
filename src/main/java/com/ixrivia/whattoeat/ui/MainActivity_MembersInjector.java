/*
 * Fills MainActivity's remoteConfig field. injectMembers takes one FirebaseRemoteConfig from the
 * stored provider and passes it to the static injectRemoteConfig, which writes the field directly,
 * so that field must be visible from this package.
 */
package com.ixrivia.whattoeat.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MainActivity_MembersInjector(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MainActivity_MembersInjector(remoteConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on each injection, so each activity gets whatever the provider
    // returns at that moment.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectRemoteConfig(MainActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
