/*
 * Builds MenuViewModel instances. get() takes a MainRepository from the stored provider and passes
 * it to newInstance, which calls the constructor, so every call yields a new view model.
 */
package com.ixrivia.whattoeat.ui.menu;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MenuViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MenuViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand can skip the provider.
   */
  public static MenuViewModel newInstance(MainRepository repository) {
    return new MenuViewModel(repository);
  }
}
