/*
 * Supplies PreferenceManger instances to Dagger by wrapping a provider of the Preferences
 * DataStore. get() resolves the DataStore and hands it to newInstance, which constructs the
 * manager. create() and the constructor only store the provider.
 */
package com.ixrivia.whattoeat.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManger_Factory implements Factory<PreferenceManger> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreferenceManger_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferenceManger get() {
    // A new manager is built on every call; any sharing of the DataStore comes from the provider.
    return newInstance(dataStoreProvider.get());
  }

  public static PreferenceManger_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreferenceManger_Factory(dataStoreProvider);
  }

  public static PreferenceManger newInstance(DataStore<Preferences> dataStore) {
    return new PreferenceManger(dataStore);
  }
}
