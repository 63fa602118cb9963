/*
 * Builds ExploreRecipesViewModel from a MainRepository provider. get() resolves the repository on
 * each call and passes it to newInstance, which constructs the view model, so every call returns a
 * new instance. Whether those instances share one repository depends on the provider's scope.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreRecipesViewModel_Factory implements Factory<ExploreRecipesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public ExploreRecipesViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreRecipesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExploreRecipesViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new ExploreRecipesViewModel_Factory(repositoryProvider);
  }

  public static ExploreRecipesViewModel newInstance(MainRepository repository) {
    return new ExploreRecipesViewModel(repository);
  }
}
