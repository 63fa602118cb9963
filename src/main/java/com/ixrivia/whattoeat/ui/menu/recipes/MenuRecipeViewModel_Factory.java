/*
 * Builds MenuRecipeViewModel instances for Dagger from a MainRepository provider. create wraps the
 * provider. Each get() takes a repository from it and passes it to newInstance, which only calls
 * the view model's constructor.
 */
package com.ixrivia.whattoeat.ui.menu.recipes;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRecipeViewModel_Factory implements Factory<MenuRecipeViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MenuRecipeViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuRecipeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MenuRecipeViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MenuRecipeViewModel_Factory(repositoryProvider);
  }

  public static MenuRecipeViewModel newInstance(MainRepository repository) {
    return new MenuRecipeViewModel(repository);
  }
}
