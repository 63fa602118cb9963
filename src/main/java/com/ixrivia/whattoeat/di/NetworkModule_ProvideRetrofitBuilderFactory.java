/*
 * Dagger factory for a Retrofit instance built from an injected Gson and OkHttpClient. get()
 * resolves both and passes them to NetworkModule.provideRetrofitBuilder. checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.ixrivia.whattoeat.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public Retrofit get() {
    // Gson is resolved before the client, so if both providers fail, the Gson failure is the one
    // that surfaces. No Retrofit is kept between calls.
    return provideRetrofitBuilder(gsonProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofitBuilder(Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(gson, client));
  }
}
