/*
 * Creates RecipeFiltersViewModel objects for Dagger. get() asks the held provider for a
 * MainRepository and passes it to newInstance, so each call builds a fresh view model.
 */
package com.ixrivia.whattoeat.ui.recipes.filters;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeFiltersViewModel_Factory implements Factory<RecipeFiltersViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public RecipeFiltersViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeFiltersViewModel get() {
    // The repository is fetched on every call, so whether instances share it depends on the
    // provider's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RecipeFiltersViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new RecipeFiltersViewModel_Factory(repositoryProvider);
  }

  public static RecipeFiltersViewModel newInstance(MainRepository repository) {
    return new RecipeFiltersViewModel(repository);
  }
}
