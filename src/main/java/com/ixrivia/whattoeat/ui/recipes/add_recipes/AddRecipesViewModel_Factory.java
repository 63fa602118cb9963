/*
 * Builds AddRecipesViewModel instances for Dagger from a MainRepository provider. create wraps the
 * provider. Each get() takes a repository from it and passes it to newInstance, which only invokes
 * the constructor.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddRecipesViewModel_Factory implements Factory<AddRecipesViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public AddRecipesViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddRecipesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddRecipesViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new AddRecipesViewModel_Factory(repositoryProvider);
  }

  // Callable directly with an existing repository, bypassing the provider.
  public static AddRecipesViewModel newInstance(MainRepository repository) {
    return new AddRecipesViewModel(repository);
  }
}
