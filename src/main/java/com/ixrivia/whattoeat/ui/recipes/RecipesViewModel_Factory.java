/*
 * Builds RecipesViewModel instances for Dagger from a Context provider and a MainRepository
 * provider. create wraps both providers. Each get() pulls one value from each provider and passes
 * them to newInstance, which calls the constructor with the context first and the repository
 * second.
 */
package com.ixrivia.whattoeat.ui.recipes;

import android.content.Context;

import com.ixrivia.whattoeat.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipesViewModel_Factory implements Factory<RecipesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MainRepository> repositoryProvider;

  public RecipesViewModel_Factory(Provider<Context> contextProvider,
      Provider<MainRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipesViewModel get() {
    // The argument order must match newInstance's parameters: context first, then repository.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static RecipesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MainRepository> repositoryProvider) {
    return new RecipesViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static RecipesViewModel newInstance(Context context, MainRepository repository) {
    return new RecipesViewModel(context, repository);
  }
}
