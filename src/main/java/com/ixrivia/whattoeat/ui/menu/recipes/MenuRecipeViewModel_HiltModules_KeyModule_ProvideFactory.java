/*
 * Gives Dagger the MenuRecipeViewModel key string as a Factory. get and provide both return
 * KeyModule.provide(), which is checked so that a null result throws. create always returns one
 * shared instance.
 */
package com.ixrivia.whattoeat.ui.menu.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuRecipeViewModel_HiltModules.KeyModule.provide());
  }

  // Java initializes this holder on first access, so the single instance is built once without
  // explicit locking.
  private static final class InstanceHolder {
    private static final MenuRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
