/*
 * Declares the method a Dagger component calls to inject WhatToEatFragment's members.
 */
package com.ixrivia.whattoeat.ui.what_to_eat;

public interface WhatToEatFragment_GeneratedInjector {
  void injectWhatToEatFragment(WhatToEatFragment whatToEatFragment);
}
