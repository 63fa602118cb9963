/*
 * Holds the repository provider unresolved until get() runs, so each view model gets whatever the
 * provider returns at that moment; create and newInstance let callers build the factory or the
 * view model directly.
 */
package com.ixrivia.whattoeat.ui.details;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a MainRepository from the provider and returns a new DetailsViewModel.
 */
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public DetailsViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsViewModel get() {
    // No caching here: reuse is up to whoever calls get().
    return newInstance(repositoryProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new DetailsViewModel_Factory(repositoryProvider);
  }

  public static DetailsViewModel newInstance(MainRepository repository) {
    return new DetailsViewModel(repository);
  }
}
