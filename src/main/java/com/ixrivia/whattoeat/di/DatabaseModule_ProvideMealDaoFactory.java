/*
 * Hands out MealDao by resolving the AppDatabase from databaseProvider and calling its mealDao
 * getter on each get(). create() does no work beyond storing the provider.
 * checkNotNullFromProvides rejects a null DAO with NullPointerException.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.MealDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMealDaoFactory implements Factory<MealDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideMealDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MealDao get() {
    return provideMealDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMealDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMealDaoFactory(databaseProvider);
  }

  public static MealDao provideMealDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMealDao(database));
  }
}
