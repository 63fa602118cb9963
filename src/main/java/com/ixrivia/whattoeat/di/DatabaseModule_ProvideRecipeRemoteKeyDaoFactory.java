/*
 * Dagger factory that supplies a RecipeRemoteKeyDao. Each get() takes an AppDatabase from the
 * injected provider and passes it to DatabaseModule.provideRecipeRemoteKeyDao. A null result from
 * the module is rejected by checkNotNullFromProvides, which throws.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecipeRemoteKeyDaoFactory implements Factory<RecipeRemoteKeyDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecipeRemoteKeyDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public RecipeRemoteKeyDao get() {
    // Nothing is cached here, so each call resolves the database and calls the module again.
    return provideRecipeRemoteKeyDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecipeRemoteKeyDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecipeRemoteKeyDaoFactory(databaseProvider);
  }

  public static RecipeRemoteKeyDao provideRecipeRemoteKeyDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipeRemoteKeyDao(database));
  }
}
