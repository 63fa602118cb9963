/*
 * Declares the method that hands an ExploreFragment over for field injection.
 */
package com.ixrivia.whattoeat.ui.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
