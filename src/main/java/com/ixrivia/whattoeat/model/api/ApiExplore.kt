/*
 * Describes one explore entry, tagged by ExploreType, that may carry a single category or cuisine,
 * or lists of recipes, cuisines and categories.
 */
package com.ixrivia.whattoeat.model.api

import com.ixrivia.whattoeat.model.uitls.ExploreType

data class ApiExplore(
    var id: Long,
    val sortId: Long?,
    val name: String?,
    val image: Image?,
    val category: ApiCategory?,
    val cuisine: ApiCuisine?,
    val recipes: List<ApiExploreRecipe>?,
    val cuisines: List<ApiCuisine>?,
    val categories: List<ApiCategory>?,
    val type: ExploreType?
)
