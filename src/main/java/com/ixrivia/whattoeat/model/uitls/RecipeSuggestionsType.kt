/*
 * Enumerates the sources a recipe suggestion list can be based on.
 */
package com.ixrivia.whattoeat.model.uitls

enum class RecipeSuggestionsType {
    INGREDIENT,
    CATEGORY,
    CUISINE,
    EXPLORE,
    DEFAULT
}
