/*
 * Dagger factory that turns an injected Retrofit into the ApiService by calling
 * NetworkModule.provideRetrofitClient. checkNotNullFromProvides throws if the module returns null.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRetrofitClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public ApiService get() {
    // Nothing is cached here, so each call resolves Retrofit and asks the module for the service
    // again.
    return provideRetrofitClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRetrofitClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitClientFactory(retrofitProvider);
  }

  public static ApiService provideRetrofitClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitClient(retrofit));
  }
}
