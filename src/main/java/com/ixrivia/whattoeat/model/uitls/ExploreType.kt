/*
 * Enumerates explore item kinds, which can be recovered from an integer ordinal.
 */
package com.ixrivia.whattoeat.model.uitls

enum class ExploreType {
    RECIPE,
    LARGE_RECIPE,
    TODAY_RECIPE,
    CATEGORY,
    CUISINE,
    IMAGE,
    INGREDIENT,
    SLIDER,
    SMALL_AD,
    MEDIUM_AD;

    companion object {
        /**
         * fromOrdinal(3) gives CATEGORY; indices outside 0..9 throw.
         */
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
