/*
 * Builds MainRepository instances for Dagger from nine providers: an Android Context, the
 * ApiService network client, six DAOs and a PreferenceManger. The constructor and create() only
 * store the providers, so no dependency is resolved until get() runs. get() pulls one value from
 * each provider and passes them to newInstance, which calls the MainRepository constructor. The
 * provider order in every signature matches that constructor's parameter order, and a change to
 * the repository's constructor needs the same change in all three places here.
 */
package com.ixrivia.whattoeat.repository;

import android.content.Context;

import com.ixrivia.whattoeat.database.dao.CartDao;
import com.ixrivia.whattoeat.database.dao.ExploreDao;
import com.ixrivia.whattoeat.database.dao.MealDao;
import com.ixrivia.whattoeat.database.dao.MenuDao;
import com.ixrivia.whattoeat.database.dao.RecipeDao;
import com.ixrivia.whattoeat.database.dao.RecipeRemoteKeyDao;
import com.ixrivia.whattoeat.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiClientProvider;

  private final Provider<RecipeDao> recipeDaoProvider;

  private final Provider<ExploreDao> exploreDaoProvider;

  private final Provider<CartDao> cartDaoProvider;

  private final Provider<MealDao> mealDaoProvider;

  private final Provider<MenuDao> menuDaoProvider;

  private final Provider<RecipeRemoteKeyDao> recipesRemoteKeyDaoProvider;

  private final Provider<PreferenceManger> preferenceMangerProvider;

  /**
   * Only assigns the providers and calls none of them, so building the factory creates no
   * dependency and does no work beyond storing references.
   */
  public MainRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiClientProvider, Provider<RecipeDao> recipeDaoProvider,
      Provider<ExploreDao> exploreDaoProvider, Provider<CartDao> cartDaoProvider,
      Provider<MealDao> mealDaoProvider, Provider<MenuDao> menuDaoProvider,
      Provider<RecipeRemoteKeyDao> recipesRemoteKeyDaoProvider,
      Provider<PreferenceManger> preferenceMangerProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.recipeDaoProvider = recipeDaoProvider;
    this.exploreDaoProvider = exploreDaoProvider;
    this.cartDaoProvider = cartDaoProvider;
    this.mealDaoProvider = mealDaoProvider;
    this.menuDaoProvider = menuDaoProvider;
    this.recipesRemoteKeyDaoProvider = recipesRemoteKeyDaoProvider;
    this.preferenceMangerProvider = preferenceMangerProvider;
  }

  @Override
  public MainRepository get() {
    // Every call asks each provider again and builds a new MainRepository, so the factory caches
    // nothing itself. Whether two repositories share a DAO or client depends only on how those
    // providers are scoped.
    return newInstance(contextProvider.get(), apiClientProvider.get(), recipeDaoProvider.get(), exploreDaoProvider.get(), cartDaoProvider.get(), mealDaoProvider.get(), menuDaoProvider.get(), recipesRemoteKeyDaoProvider.get(), preferenceMangerProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory, giving callers the same
   * result as calling the constructor.
   */
  public static MainRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiClientProvider, Provider<RecipeDao> recipeDaoProvider,
      Provider<ExploreDao> exploreDaoProvider, Provider<CartDao> cartDaoProvider,
      Provider<MealDao> mealDaoProvider, Provider<MenuDao> menuDaoProvider,
      Provider<RecipeRemoteKeyDao> recipesRemoteKeyDaoProvider,
      Provider<PreferenceManger> preferenceMangerProvider) {
    return new MainRepository_Factory(contextProvider, apiClientProvider, recipeDaoProvider, exploreDaoProvider, cartDaoProvider, mealDaoProvider, menuDaoProvider, recipesRemoteKeyDaoProvider, preferenceMangerProvider);
  }

  /**
   * Skips the providers and takes dependencies that are already resolved, in the same order the
   * MainRepository constructor expects, returning a new repository on each call.
   */
  public static MainRepository newInstance(Context context, ApiService apiClient,
      RecipeDao recipeDao, ExploreDao exploreDao, CartDao cartDao, MealDao mealDao, MenuDao menuDao,
      RecipeRemoteKeyDao recipesRemoteKeyDao, PreferenceManger preferenceManger) {
    return new MainRepository(context, apiClient, recipeDao, exploreDao, cartDao, mealDao, menuDao, recipesRemoteKeyDao, preferenceManger);
  }
}
