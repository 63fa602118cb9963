/*
 * Creates ShoppingCartViewModel objects for Dagger. get() asks the held provider for a
 * MainRepository and passes it to newInstance, so each call builds a fresh view model.
 */
package com.ixrivia.whattoeat.ui.shoppingcart;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public ShoppingCartViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingCartViewModel get() {
    // The repository is fetched on every call, so whether instances share it depends on the
    // provider's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ShoppingCartViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new ShoppingCartViewModel_Factory(repositoryProvider);
  }

  public static ShoppingCartViewModel newInstance(MainRepository repository) {
    return new ShoppingCartViewModel(repository);
  }
}
