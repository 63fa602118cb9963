/*
 * Builds a flow that proposes meals for a date range. It emits Loading and sizes the request at
 * three recipes per counted day. With a menu id it reads recipes from the database. Without one it
 * asks the API, and any empty or non-success answer falls back to a database query with no menu
 * id. The flow ends with one Error when nothing was found, or one Success whose recipes
 * convertSuggestedRecipesToMeals spreads over the dates.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiRecipeList
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToUIRecipes
import com.ixrivia.whattoeat.model.ui.Meal
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.countDays
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

fun MainRepository.getSuggestedMeals(
    startDate: Date,
    endDate: Date,
    menuId: Long?,
    cuisines: List<Long>?,
    categories: List<Long>?
): Flow<Resource<List<Meal>>> = flow {
    emit(Resource.Loading())

    // Counts both end days: start and end 48 hours apart give 3 days, so count is 9. 47 hours over a
    // clock change also gives 3.
    val differenceInDays = countDays(startDate, endDate)

    // 3 recipes per day
    val count = differenceInDays * 3
    // With a menu id the API is never called. firstOrNull takes only the first emission of the
    // database query flow, or null if it emits nothing.
    val recipes: List<Recipe>? = if (menuId != null) {
        getSuggestedRecipesFromDB(
            filteredCategories = categories,
            filteredCuisines = cuisines,
            menuId = menuId,
            noOfRecipes = count,
        ).firstOrNull()
    } else {
        // Filters go to the API as a list's string form, so listOf(4L, 7L) becomes "[4, 7]", while
        // a null or empty list sends null.
        val cuisineQuery = if (cuisines.isNullOrEmpty()) null else cuisines.toString()
        val categoryQuery = if (categories.isNullOrEmpty()) null else categories.toString()
        when (val suggestedRecipesResult = apiClient.getSuggestedRecipes(
            cuisines = cuisineQuery,
            categories = categoryQuery,
            pageSize = count,
        )) {
            is NetworkResult.Success -> {
                val response = suggestedRecipesResult.data
                val localRecipes = response.mapToApiRecipeList()
                if (localRecipes.isNullOrEmpty()) {
                    getSuggestedRecipesFromDB(
                        filteredCategories = categories,
                        filteredCuisines = cuisines,
                        menuId = null,
                        noOfRecipes = count
                    ).firstOrNull()
                } else {
                    // Null filters are stored as empty lists, and the response is saved before its
                    // mapped recipes are returned.
                    saveRecipesResponseToDB(
                        response,
                        filteredCategories = categories ?: emptyList(),
                        filteredCuisines = cuisines ?: emptyList(),
                        explore = -3
                    )
                    localRecipes.mapToUIRecipes()
                }
            }

            else -> {
                getSuggestedRecipesFromDB(
                    filteredCategories = categories,
                    filteredCuisines = cuisines,
                    menuId = null,
                    noOfRecipes = count
                ).firstOrNull()
            }
        }
    }
    if (recipes.isNullOrEmpty()) {
        emit(Resource.Error("عذراً لم نستطع العثور على أي وصفات يرجي إعادة المحاولة", null))
    } else {
        emit(Resource.Success(convertSuggestedRecipesToMeals(startDate, endDate, recipes.toMutableList())))
    }

}
