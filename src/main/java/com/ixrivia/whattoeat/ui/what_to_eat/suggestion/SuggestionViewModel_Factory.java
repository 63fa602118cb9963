/*
 * Supplies SuggestionViewModel instances to the dependency graph from a MainRepository provider.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a MainRepository from the provider and returns a new SuggestionViewModel.
 */
public final class SuggestionViewModel_Factory implements Factory<SuggestionViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public SuggestionViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionViewModel get() {
    // A repository is requested per call, so whether view models share one depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SuggestionViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new SuggestionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already at hand, without a provider.
   */
  public static SuggestionViewModel newInstance(MainRepository repository) {
    return new SuggestionViewModel(repository);
  }
}
