/*
 * Tags list entries as a recipe or one of two ad sizes.
 */
package com.ixrivia.whattoeat.model.uitls

enum class RecipeType {
    RECIPE,
    SMALL_AD,
    MEDIUM_AD
}
