/*
 * Supplies SuggestedMealsViewModel instances to the dependency graph from a MainRepository
 * provider.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a MainRepository from the provider and returns a new SuggestedMealsViewModel.
 */
public final class SuggestedMealsViewModel_Factory implements Factory<SuggestedMealsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public SuggestedMealsViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestedMealsViewModel get() {
    // The repository is requested on every call, so whether view models share one depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SuggestedMealsViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new SuggestedMealsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already at hand, with no provider involved.
   */
  public static SuggestedMealsViewModel newInstance(MainRepository repository) {
    return new SuggestedMealsViewModel(repository);
  }
}
