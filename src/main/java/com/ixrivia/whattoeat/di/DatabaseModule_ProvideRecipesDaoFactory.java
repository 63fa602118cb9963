/*
 * Dagger factory that supplies a RecipeDao. Each get() takes an AppDatabase from the injected
 * provider and passes it to DatabaseModule.provideRecipesDao. checkNotNullFromProvides throws if
 * the module returns null.
 */
package com.ixrivia.whattoeat.di;

import com.ixrivia.whattoeat.database.AppDatabase;
import com.ixrivia.whattoeat.database.dao.RecipeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecipesDaoFactory implements Factory<RecipeDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideRecipesDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  @SuppressWarnings("IncompatibleArgumentType")
  public RecipeDao get() {
    // Nothing is cached here, so each call resolves the database and calls the module again.
    return provideRecipesDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideRecipesDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecipesDaoFactory(databaseProvider);
  }

  public static RecipeDao provideRecipesDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecipesDao(database));
  }
}
