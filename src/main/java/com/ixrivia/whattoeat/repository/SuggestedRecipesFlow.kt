/*
 * Builds a flow of suggested recipes for the given cuisine and category ids. It emits Loading,
 * then reads up to 50 recipes from the database when a menu id is given, or otherwise asks the API
 * and falls back to the database. Null id lists are turned into empty lists first, so every
 * database and save call gets a non-null list. An API success is saved with explore value -2
 * unless both it and the database come up empty. After Loading the flow emits exactly one Error or
 * Success.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiRecipeList
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToUIRecipes
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

fun MainRepository.getSuggestedRecipes(
    cuisineIds: List<Long>?,
    categoryIds: List<Long>?,
    menuId: Long?
): Flow<Resource<List<Recipe>>> =
    flow {
        emit(Resource.Loading())
        val cuisine = cuisineIds ?: listOf()
        val category = categoryIds ?: listOf()

        val recipes: List<Recipe>? = if (menuId != null) {
            getSuggestedRecipesFromDB(
                filteredCategories = category,
                filteredCuisines = cuisine,
                menuId = menuId,
                noOfRecipes = 50,
            ).firstOrNull()
        } else {
            // An empty list is sent as null and a non-empty one as its string form, such as "[4,
            // 7]". No page size is passed here, unlike the meals request.
            val cuisineQuery = if (cuisine.isEmpty()) null else cuisine.toString()
            val categoryQuery = if (category.isEmpty()) null else category.toString()
            when (val suggestedRecipesResult = apiClient.getSuggestedRecipes(
                cuisines = cuisineQuery,
                categories = categoryQuery,
            )) {
                is NetworkResult.Success -> {
                    val response = suggestedRecipesResult.data
                    val localRecipes = response.mapToApiRecipeList()
                        ?.mapToUIRecipes()
                    // When the response maps to nothing, the recipes come from the database. If
                    // that is empty too, the flow emits its error and stops, skipping both the
                    // save and the final check.
                    if (localRecipes.isNullOrEmpty()) {
                        val dbRecipes = getSuggestedRecipesFromDB(
                            filteredCategories = category,
                            filteredCuisines = cuisine,
                            menuId = null,
                            noOfRecipes = 50
                        ).firstOrNull()
                        if (dbRecipes.isNullOrEmpty()) {
                            emit(Resource.Error("عذراً لمنتمكن من العثور على أي وصفة", null))
                            return@flow
                        }
                        // The save runs after the database read, so the returned list holds only
                        // recipes that were stored before this call.
                        saveRecipesResponseToDB(
                            response,
                            category,
                            cuisine,
                            -2
                        )
                        dbRecipes
                    } else {
                        // Stored too, so that a later offline call can fall back on them.
                        saveRecipesResponseToDB(
                            response,
                            category,
                            cuisine,
                            -2
                        )
                        localRecipes
                    }
                }

                else -> {
                    getSuggestedRecipesFromDB(
                        filteredCategories = category,
                        filteredCuisines = cuisine,
                        menuId = null,
                        noOfRecipes = 50
                    ).firstOrNull()
                }
            }
        }

        if (recipes.isNullOrEmpty()) {
            emit(Resource.Error("عذراً لم نتمكن من العثور على أي وصفة", null))
        } else {
            emit(Resource.Success(recipes))
        }

    }
