/*
 * Declares the hook that injects dependencies into a MainApplication instance; SingletonC
 * implements it.
 */
package com.ixrivia.whattoeat.application;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
