package com.ixrivia.whattoeat.ui.what_to_eat.suggestion;

/**
 * Entry point through which SuggestionFragment receives its field injection.
 */
public interface SuggestionFragment_GeneratedInjector {
  void injectSuggestionFragment(SuggestionFragment suggestionFragment);
}
