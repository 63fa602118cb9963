/*
 * Builds IngredientsViewModel instances. get() takes a MainRepository from the stored provider and
 * passes it to newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.ixrivia.whattoeat.ui.ingredients;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientsViewModel_Factory implements Factory<IngredientsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public IngredientsViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IngredientsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IngredientsViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new IngredientsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * factory.
   */
  public static IngredientsViewModel newInstance(MainRepository repository) {
    return new IngredientsViewModel(repository);
  }
}
