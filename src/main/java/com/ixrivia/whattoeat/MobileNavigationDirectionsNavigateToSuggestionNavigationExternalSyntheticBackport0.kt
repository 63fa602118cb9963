/*
 * Declares an empty class in the app package, with no members, state or behavior.
 */
package com.ixrivia.whattoeat

class MobileNavigationDirectionsNavigateToSuggestionNavigationExternalSyntheticBackport0
