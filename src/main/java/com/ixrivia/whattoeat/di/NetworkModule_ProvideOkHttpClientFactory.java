/*
 * Dagger factory that builds an OkHttpClient from two injected interceptors, a logging one and a
 * request one. get() resolves both providers and hands them to NetworkModule.provideOkHttpClient.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.ixrivia.whattoeat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> requestInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved before the request interceptor. This class holds no
    // client, so each call returns whatever the module builds from the interceptors currently
    // supplied.
    return provideOkHttpClient(loggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, requestInterceptorProvider);
  }

  /**
   * This static form lets a caller that already has both interceptors skip the providers and still
   * get the null check.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      Interceptor requestInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, requestInterceptor));
  }
}
