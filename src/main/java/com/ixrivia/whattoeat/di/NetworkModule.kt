/*
 * Builds the HTTP stack in a chain. Gson, a logging interceptor and a pass-through request
 * interceptor feed one OkHttpClient. That client and Gson feed the Retrofit instance from which
 * ApiService is created. The base URL is read from a system property when Retrofit is built,
 * falling back to ApiService.BASE_URL.
 */
package com.ixrivia.whattoeat.di

import com.google.gson.Gson
import com.ixrivia.whattoeat.network.ApiService
import com.ixrivia.whattoeat.network.utils.NetworkResultCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * System property that points the app at another recipes API (e.g. http://localhost:8080/);
     * without it ApiService.BASE_URL is used.
     */
    const val BASE_URL_PROPERTY = "recipes.api.url"

    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * BASIC logs only the request and response lines, with body sizes, not headers or bodies.
     */
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Passes each request on unchanged.
     */
    @Provides
    fun provideRequestInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    /**
     * Application interceptors run in the order added, so the request interceptor acts first and
     * the logger sees its result.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        requestInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(requestInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * The property is read once here. Retrofit.Builder.baseUrl throws IllegalArgumentException
     * when the URL path does not end in a slash.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: ApiService.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(NetworkResultCallAdapterFactory())
        .build()

    /**
     * Retrofit builds a runtime proxy that implements ApiService with this client, converter and
     * call adapter.
     */
    @Singleton
    @Provides
    fun provideRetrofitClient(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
