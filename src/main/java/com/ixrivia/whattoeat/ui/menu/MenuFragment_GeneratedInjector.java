/*
 * Declares the one method through which a Dagger component receives a MenuFragment and fills its
 * injected fields.
 */
package com.ixrivia.whattoeat.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
