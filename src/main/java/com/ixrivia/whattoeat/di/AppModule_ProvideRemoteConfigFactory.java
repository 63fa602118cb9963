/*
 * Supplies FirebaseRemoteConfig through AppModule.provideRemoteConfig, which initializes Firebase
 * and sets the in-app defaults. Nothing is cached here: every get() reads a Context from
 * contextProvider and runs the module method again. A null result throws NullPointerException.
 */
package com.ixrivia.whattoeat.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(contextProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteConfigFactory(contextProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig(context));
  }
}
