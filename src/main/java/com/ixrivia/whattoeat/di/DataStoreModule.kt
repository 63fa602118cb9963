/*
 * Provides the Preferences DataStore backed by a file built by preferencesDataStoreFile from the
 * name settings. It uses the application Context, so the store is not tied to an activity's
 * lifetime.
 */
package com.ixrivia.whattoeat.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * No corruption handler, migrations or coroutine scope are passed, so PreferenceDataStoreFactory's
 * defaults apply.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    // Singleton: two DataStores on one file fail at run time.
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
}
