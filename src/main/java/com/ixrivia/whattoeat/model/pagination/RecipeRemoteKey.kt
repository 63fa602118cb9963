/*
 * Holds one remote paging key for a recipe, recorded with the search query, sort order, filters,
 * ingredient ids and explore id it was loaded under.
 */
package com.ixrivia.whattoeat.model.pagination

import com.ixrivia.whattoeat.model.uitls.SortOrder
import java.util.Date

data class RecipeRemoteKey(
    val id: Long = 0,
    val recipeId:Long,
    val searchQuery:String,
    val sortOrder: SortOrder,
    val filteredCuisines:List<Long>,
    val filteredCategories:List<Long>,
    val ingredientsIds:List<Long>,
    val exploreId: Long,
    val page: Int?,
    val nextPage: Int?,
    val updatedAt: Date = Date()
)
