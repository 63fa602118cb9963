/*
 * Describes one explore section, which may carry recipes, cuisines, categories, a category or
 * cuisine id, and a mutable type.
 */
package com.ixrivia.whattoeat.model.ui

import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.google.android.gms.ads.nativead.NativeAd

data class Explore(
    val id: Long,
    val sortId: Long?,
    val name: String?,
    val recipes: List<Recipe>?,
    val categoryId: Long?,
    val cuisineId: Long?,
    val image: Image?,
    val cuisines : List<Cuisine>?,
    val categories : List<Category>?,
    var type: ExploreType
){
    /**
     * The ad and index are body properties, so data-class equality and copy leave them out; index
     * starts at -1.
     */
    var nativeAd: NativeAd? = null
    var index = -1L
}
