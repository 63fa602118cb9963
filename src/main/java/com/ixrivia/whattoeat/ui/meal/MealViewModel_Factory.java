/*
 * Dagger factory that builds a MealViewModel from a repository provider; get() and the static
 * newInstance() end in the same constructor call.
 */
package com.ixrivia.whattoeat.ui.meal;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches a MainRepository from the provider and returns a new MealViewModel.
 */
public final class MealViewModel_Factory implements Factory<MealViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public MealViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MealViewModel get() {
    // Asks the provider on every call, so each view model gets whatever repository instance the
    // provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MealViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MealViewModel_Factory(repositoryProvider);
  }

  public static MealViewModel newInstance(MainRepository repository) {
    return new MealViewModel(repository);
  }
}
