package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.shouldFetchData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Emits Loading, then a cached snapshot, then forwards every list from the cuisines query wrapped
 * as Success or Error.
 */
class GetCuisinesFlow(val repository: MainRepository) {
    suspend operator fun invoke(
        downstream: FlowCollector<Resource<List<Cuisine>>>,
    ) {
        downstream.emit(Resource.Loading())

        // first() takes only the current snapshot, so the query is not held open while deciding
        // whether to refresh.
        val cachedMappedData = repository.recipeDao.getCuisines().mapToCuisine().first()

        val lastUpdatedTime = repository.preferenceManger.getCuisineLastUpdatedTime()

        val result = if (shouldFetchData(lastUpdatedTime)) {
            // Loading carries the cached cuisines so the UI can show them while the network call
            // runs.
            downstream.emit(Resource.Loading(cachedMappedData))

            val networkResult = repository.apiClient.getCuisines()

            when (networkResult) {
                is NetworkResult.Success -> {
                    // Save the fetched cuisines off the caller's dispatcher
                    withContext(Dispatchers.IO) {
                        // A null body upserts an empty list, so no rows are written.
                        val cuisinesEntity = networkResult.body?.mapToCuisineEntity() ?: listOf()

                        repository.recipeDao.upsertCuisines(cuisinesEntity)
                        repository.preferenceManger.setIngredientLastUpdatedTime(System.currentTimeMillis())
                    }
                    RefreshedCuisinesFlow(
                        repository.recipeDao.getCuisines().mapToCuisine()
                    )
                }
                is NetworkResult.Error -> {
                    Throwable(networkResult.errorMessage)
                    ErrorCuisinesFlow(
                        repository.recipeDao.getCuisines().mapToCuisine(),
                        networkResult
                    )
                }
            }
        } else {
            CachedCuisinesFlow(repository.recipeDao.getCuisines().mapToCuisine())
        }
        // Suspends for as long as the chosen flow keeps emitting.
        downstream.emitAll(result)
    }
}
