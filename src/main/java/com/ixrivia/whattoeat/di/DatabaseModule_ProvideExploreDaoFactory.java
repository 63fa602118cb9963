/*
 * Dagger factory that supplies an ExploreDao. Each get() takes an AppDatabase from the injected
 * provider and asks DatabaseModule for the DAO. The static provideExploreDao passes the result
 * through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.ExploreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideExploreDaoFactory implements Factory<ExploreDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideExploreDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public ExploreDao get() {
    // Keeps no instance, so every call resolves the database again and calls the module again.
    return provideExploreDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideExploreDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideExploreDaoFactory(databaseProvider);
  }

  public static ExploreDao provideExploreDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideExploreDao(database));
  }
}
