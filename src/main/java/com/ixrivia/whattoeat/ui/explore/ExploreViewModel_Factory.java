/*
 * The repository provider is kept unresolved and only asked for a MainRepository inside get();
 * create builds the factory and newInstance builds the view model from a repository already at
 * hand.
 */
package com.ixrivia.whattoeat.ui.explore;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a MainRepository from the provider and returns a new ExploreViewModel.
 */
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public ExploreViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Returns a new instance on each call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new ExploreViewModel_Factory(repositoryProvider);
  }

  public static ExploreViewModel newInstance(MainRepository repository) {
    return new ExploreViewModel(repository);
  }
}
