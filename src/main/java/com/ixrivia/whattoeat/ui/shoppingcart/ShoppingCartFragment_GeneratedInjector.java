/*
 * Declares the method a Dagger component calls to inject ShoppingCartFragment's members.
 */
package com.ixrivia.whattoeat.ui.shoppingcart;

public interface ShoppingCartFragment_GeneratedInjector {
  void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment);
}
