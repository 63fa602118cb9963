/*
 * Dagger factory for the request Interceptor. It needs no inputs, so one shared factory instance
 * is kept in a holder class.
 */
package com.ixrivia.whattoeat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public Interceptor get() {
    return provideRequestInterceptor();
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideRequestInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor());
  }

  /**
   * The holder is initialized on the first call to create(), and class initialization happens only
   * once. Every create() therefore returns the same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRequestInterceptorFactory INSTANCE = new NetworkModule_ProvideRequestInterceptorFactory();
  }
}
