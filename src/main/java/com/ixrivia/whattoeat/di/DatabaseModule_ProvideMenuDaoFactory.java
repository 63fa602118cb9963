/*
 * Dagger factory that supplies a MenuDao. Each get() takes an AppDatabase from the injected
 * provider and passes it to DatabaseModule.provideMenuDao. checkNotNullFromProvides throws if the
 * module returns null.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.MenuDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMenuDaoFactory implements Factory<MenuDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideMenuDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public MenuDao get() {
    // Nothing is cached here, so each call asks the module for the DAO again.
    return provideMenuDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMenuDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMenuDaoFactory(databaseProvider);
  }

  public static MenuDao provideMenuDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMenuDao(database));
  }
}
