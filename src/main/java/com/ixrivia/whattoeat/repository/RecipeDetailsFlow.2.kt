package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipeDetails
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.shouldFetchData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Serves the cached recipe details and refreshes them from the API when they are stale.
 */
fun MainRepository.getRecipeDetails(
    id: Long
): Flow<Resource<RecipeDetails>> {
    // Cold flow: the staleness check, network call and database reads run again for every
    // collector.
    return flow {
        emit(Resource.Loading(null))
        // Reads one cached snapshot only to decide on a refresh; a live query follows in each
        // branch.
        val recipe = recipeDao.getRecipeDetails(id).mapToRecipeDetails().first()

        if (shouldFetchData(recipe.lastUpdatedAt.time)) {
            // Cached details are shown while the request runs, unlike the null sent before the
            // database read.
            emit(Resource.Loading(recipe))

            when (val remoteRecipe = apiClient.getRecipeDetails(id)) {
                is NetworkResult.Error -> {
                    // The failure is not reported anywhere else; the throwable is built and dropped.
                    Throwable(remoteRecipe.errorMessage)
                    // Every later database emission is wrapped as Error with the same message, not
                    // only the first.
                    emitAll(
                        RecipeDetailsErrorFlow(recipeDao.getRecipeDetails(id).mapToRecipeDetails(), remoteRecipe)
                    )
                }
                is NetworkResult.Success -> {
                    withContext(Dispatchers.IO) {
                        insertRecipeDetails(remoteRecipe.data)
                    }
                    // The database is queried again after the insert, so the subscriber sees the
                    // stored remote data.
                    emitAll(RecipeDetailsSuccessFlow(recipeDao.getRecipeDetails(id).mapToRecipeDetails()))
                }
            }
        } else {
            emitAll(RecipeDetailsSuccessFlow(recipeDao.getRecipeDetails(id).mapToRecipeDetails()))
        }
    }
}

fun Flow<DatabaseRecipeDetails>.mapToRecipeDetails(): Flow<RecipeDetails> {
    return map { recipeDetails -> recipeDetails.mapToRecipeDetails() }
}
