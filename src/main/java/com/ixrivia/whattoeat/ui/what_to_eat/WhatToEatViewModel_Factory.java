/*
 * Creates WhatToEatViewModel objects for Dagger. get() asks the held provider for a MainRepository
 * and passes it to newInstance, so each call builds a fresh view model.
 */
package com.ixrivia.whattoeat.ui.what_to_eat;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatToEatViewModel_Factory implements Factory<WhatToEatViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public WhatToEatViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WhatToEatViewModel get() {
    // The repository is fetched on every call, so whether instances share it depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static WhatToEatViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new WhatToEatViewModel_Factory(repositoryProvider);
  }

  public static WhatToEatViewModel newInstance(MainRepository repository) {
    return new WhatToEatViewModel(repository);
  }
}
