/*
 * Unwraps API response envelopes into their attribute objects, writing the wrapper's id onto each
 * one in place through apply. A missing id becomes -1, and missing data or attributes gives null.
 */
package com.ixrivia.whattoeat.model.mappers.apiToDatabase

import com.ixrivia.whattoeat.model.api.ApiCategory
import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.api.ApiResponse
import com.ixrivia.whattoeat.model.api.Image

fun ApiResponse<ApiRecipe>.mapToApiRecipe(): ApiRecipe? = data?.attributes?.apply {
    id = data?.id ?: -1
}

fun ApiResponse<Image>.mapToApiImage(): Image? = data?.attributes?.apply {
    id = data?.id ?: -1
}

/**
 * Entries without attributes are dropped, so the result can be shorter than data; a null data list
 * gives null, not an empty list.
 */
fun ApiListResponse<ApiRecipe>.mapToApiRecipeList(): List<ApiRecipe>? =
    data?.map { recipeData ->
        recipeData.attributes?.apply {
            id = recipeData.id ?: -1
        }
    }?.filterNotNull()

fun ApiListResponse<ApiCuisine>.mapToApiCuisines(): List<ApiCuisine>? =
    data?.map { cuisineData ->
        cuisineData.attributes?.apply {
            id = cuisineData.id ?: -1
        }
    }?.filterNotNull()

fun ApiListResponse<ApiCategory>.mapToApiCategories(): List<ApiCategory>? =
    data?.map { categoryData ->
        categoryData.attributes?.apply {
            id = categoryData.id ?: -1
        }
    }?.filterNotNull()

fun ApiResponse<ApiRecipeDetails>.mapToApiRecipeDetails(): ApiRecipeDetails? =
    data?.attributes?.apply {
        id = data?.id ?: -1
    }

/**
 * Every item gets the same id, the one on the single outer data wrapper, since the whole list
 * shares one envelope.
 */
fun ApiResponse<List<ApiRecipeDetails>>.mapToApiRecipeDetailsList(): List<ApiRecipeDetails>? =
    data?.attributes?.onEach { apiRecipeDetails -> apiRecipeDetails.apply { id = data?.id ?: -1 } }
