/*
 * Defines the app's Hilt component tree. SingletonC is the root, with ActivityRetainedC and
 * ServiceC beneath it. ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents
 * FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each parent-child link is a small
 * builder module that names the child in subcomponents and binds the child's Builder to the
 * matching Hilt builder interface. View model wiring is split between two components: KeyModule
 * classes live in ActivityRetainedC and BindsModule classes live in ViewModelC.
 */
package com.ixrivia.whattoeat.application;

import com.ixrivia.whattoeat.ads.AdsMangerViewModel_HiltModules;
import com.ixrivia.whattoeat.di.AppModule;
import com.ixrivia.whattoeat.di.DataStoreModule;
import com.ixrivia.whattoeat.di.DatabaseModule;
import com.ixrivia.whattoeat.di.NetworkModule;
import com.ixrivia.whattoeat.ui.MainActivity_GeneratedInjector;
import com.ixrivia.whattoeat.ui.details.DetailsFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.details.DetailsViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.explore.ExploreFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.explore.ExploreViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.explore.explore_recipes.ExploreRecipesFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.explore.explore_recipes.ExploreRecipesViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.ingredients.IngredientsFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.ingredients.IngredientsViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.meal.MealFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.meal.MealViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.menu.MenuFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.menu.MenuViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.menu.add_menu.AddOrRenameMenuFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.menu.recipes.MenuRecipeFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.menu.recipes.MenuRecipeViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.recipes.RecipesFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.recipes.RecipesViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.recipes.add_recipes.AddRecipesViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.recipes.filters.RecipeFiltersFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.recipes.filters.RecipeFiltersViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.shoppingcart.ShoppingCartFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.shoppingcart.ShoppingCartViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.what_to_eat.WhatToEatFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.what_to_eat.WhatToEatViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion.SuggestedMealsFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion.SuggestedMealsViewModel_HiltModules;
import com.ixrivia.whattoeat.ui.what_to_eat.suggestion.SuggestionFragment_GeneratedInjector;
import com.ixrivia.whattoeat.ui.what_to_eat.suggestion.SuggestionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * The private constructor exists because the class only groups the nested component and module
   * types.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Leaf component for views inside a fragment. It has no modules and no child, and FragmentC
   * creates it through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each listed fragment type is injected through the injector interface
   * it implements here. The component also exposes the default view model factories to fragments
   * and the ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements DetailsFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      ExploreRecipesFragment_GeneratedInjector,
      IngredientsFragment_GeneratedInjector,
      MealFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      AddOrRenameMenuFragment_GeneratedInjector,
      MenuRecipeFragment_GeneratedInjector,
      RecipesFragment_GeneratedInjector,
      AddRecipesFragment_GeneratedInjector,
      RecipeFiltersFragment_GeneratedInjector,
      ShoppingCartFragment_GeneratedInjector,
      WhatToEatFragment_GeneratedInjector,
      SuggestedMealsFragment_GeneratedInjector,
      SuggestionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ActivityC hands out this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, so every FragmentC is built
     * under an activity component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached directly to an activity, with no modules. ActivityC supplies
   * its builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the view model bindings. Each BindsModule listed here puts one view model into the
   * ViewModel map under its class name, and HiltViewModelFactory reads that map through
   * ViewModelFactoriesEntryPoint. A view model whose key sits in ActivityRetainedC but whose
   * BindsModule is missing here has no map entry.
   */
  @Subcomponent(
      modules = {
          AddRecipesViewModel_HiltModules.BindsModule.class,
          AdsMangerViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          ExploreRecipesViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IngredientsViewModel_HiltModules.BindsModule.class,
          MealViewModel_HiltModules.BindsModule.class,
          MenuRecipeViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          RecipeFiltersViewModel_HiltModules.BindsModule.class,
          RecipesViewModel_HiltModules.BindsModule.class,
          ShoppingCartViewModel_HiltModules.BindsModule.class,
          SuggestedMealsViewModel_HiltModules.BindsModule.class,
          SuggestionViewModel_HiltModules.BindsModule.class,
          WhatToEatViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder from inside
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. It injects MainActivity and exposes the default view model factories
   * and the activity creator entry point used for view model creation. It installs the builder
   * modules that make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scoped with ActivityRetainedScoped, so bindings in that scope live for the retained lifetime
   * of an activity, across configuration changes. It holds the set of Hilt view model class names
   * from the KeyModule classes. It also installs the builder modules for ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          AddRecipesViewModel_HiltModules.KeyModule.class,
          AdsMangerViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          ExploreRecipesViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IngredientsViewModel_HiltModules.KeyModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MainApplication_HiltComponents.ViewModelCBuilderModule.class,
          MealViewModel_HiltModules.KeyModule.class,
          MenuRecipeViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          RecipeFiltersViewModel_HiltModules.KeyModule.class,
          RecipesViewModel_HiltModules.KeyModule.class,
          ShoppingCartViewModel_HiltModules.KeyModule.class,
          SuggestedMealsViewModel_HiltModules.KeyModule.class,
          SuggestionViewModel_HiltModules.KeyModule.class,
          WhatToEatViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC exposes this builder through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, a direct child of SingletonC with no modules. SingletonC exposes its
   * builder through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataStoreModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this, so ViewC sees activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this instead of ActivityC, so a view model component sees retained
   * and singleton bindings but no activity or fragment bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this, so each ActivityC is built under the retained component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this, linking the retained component to the root.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this, so services get singleton bindings but no activity-level ones.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
