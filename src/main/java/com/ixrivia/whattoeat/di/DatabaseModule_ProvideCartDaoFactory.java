/*
 * Hands out CartDao by asking the AppDatabase from databaseProvider for it on every get(). No DAO
 * is cached here. The database is resolved only when get() runs, not in create(). A null DAO
 * raises NullPointerException through checkNotNullFromProvides.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.CartDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCartDaoFactory implements Factory<CartDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCartDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartDao get() {
    return provideCartDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCartDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCartDaoFactory(databaseProvider);
  }

  public static CartDao provideCartDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCartDao(database));
  }
}
