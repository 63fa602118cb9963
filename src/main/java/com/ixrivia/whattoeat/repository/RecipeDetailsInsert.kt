package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.network.utils.NetworkResult

// Stores the fetched recipe details in the database when the response carried data.
suspend operator fun RecipeDetailsInsert.invoke(){
    ((networkResult as NetworkResult.Success<*>).data as ApiRecipeDetails?)?.let {
        repository.recipeDao.insertApiRecipeDetails(it)
    }
}

/**
 * Invoking requires networkResult to be a NetworkResult.Success; any other subtype fails the cast.
 */
class RecipeDetailsInsert(val networkResult: NetworkResult<*>, val repository: MainRepository)
