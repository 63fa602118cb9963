/*
 * Declares the single method through which MainActivity receives its injected fields.
 */
package com.ixrivia.whattoeat.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
