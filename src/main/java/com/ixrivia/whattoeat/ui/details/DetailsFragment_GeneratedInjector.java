/*
 * Declares the method that hands a DetailsFragment over for field injection.
 */
package com.ixrivia.whattoeat.ui.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
