package com.ixrivia.whattoeat.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ixrivia.whattoeat.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * One instance for the app, holding the in-app defaults until fetchAndActivate activates the
     * fetched values.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(@ApplicationContext context: Context): FirebaseRemoteConfig {
        FirebaseApp.initializeApp(context)
        return Firebase.remoteConfig.apply { setDefaultsAsync(R.xml.remote_config_defaults_firebase) }
    }

    // The plain Context asked for by classes that don't name a qualifier, such as BannerAdManger.
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
