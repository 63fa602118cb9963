/*
 * Declares the method Hilt calls to inject dependencies into an AddOrRenameMenuFragment.
 */
package com.ixrivia.whattoeat.ui.menu.add_menu;

public interface AddOrRenameMenuFragment_GeneratedInjector {
  void injectAddOrRenameMenuFragment(AddOrRenameMenuFragment addOrRenameMenuFragment);
}
