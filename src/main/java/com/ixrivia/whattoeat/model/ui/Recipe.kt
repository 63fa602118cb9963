/*
 * A recipe list item that can also stand in for an ad slot. The factory builds an entry with empty
 * fields and sets its type.
 */
package com.ixrivia.whattoeat.model.ui

import com.ixrivia.whattoeat.model.uitls.RecipeType
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date

data class Recipe(
    val id: Long,
    val title: String?,
    val description: String?,
    val prepTime: String?,
    val totalTime: String?,
    val yield: String?,
    val calories: String?,
    val keywords: String?,
    val score: Long = 0,
    val sortId: Long = 0,
    val image: Image?,
    val datePublished: Date?
) {
    /**
     * These are declared in the body, so type, index and nativeAd are left out of equals, hashCode
     * and copy.
     */
    var type: RecipeType = RecipeType.RECIPE
    var index: Long = 0

    var nativeAd: NativeAd? = null

    companion object {
        // Placeholder item with a negative id derived from its position
        fun createRecipeAd(index: Long, type: RecipeType): Recipe {
            // Index 3 gives id -30, but index 0 gives id 0, which is not negative.
            val recipe = Recipe(
                id = index * -10, null, null,
                null, null, null,
                null, null, 0,
                0, null, null
            )
            recipe.type = type
            return recipe
        }
    }
}
