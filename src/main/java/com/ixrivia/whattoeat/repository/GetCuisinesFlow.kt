/*
 * Emits cuisines to a caller's collector, starting with Loading. When shouldFetchData accepts the
 * stored update time, it emits Loading with the cached list while the API is called. Fetched data
 * is written to recipeDao. Callers then get every value of a DAO-backed flow as Success, or as
 * Error with the network message.
 */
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

class GetCuisinesFlow(val repository: MainRepository) {
    suspend operator fun invoke(
        downstream: FlowCollector<Resource<List<Cuisine>>>,
    ) {
        downstream.emit(Resource.Loading())

        // first() suspends until the DAO flow gives one list, and it throws if that flow completes
        // empty.
        val cachedMappedData = CuisineFlow(repository.recipeDao.getCuisines()).first()

        val lastUpdatedTime = repository.preferenceManger.getCuisineLastUpdatedTime()

        val result = if (shouldFetchData(lastUpdatedTime)) {
            downstream.emit(Resource.Loading(cachedMappedData))

            val networkResult = repository.apiClient.getCuisines()

            when (networkResult) {
                is NetworkResult.Success -> {
                    // Save the fetched cuisines off the caller's dispatcher
                    withContext(Dispatchers.IO) {
                        // Stored with their images, which the cuisine rows refer to.
                        repository.recipeDao.insertApiCuisines(networkResult.data)
                        // The time is saved after the insert and only on Success, so a failed call
                        // or insert keeps the old time.
                        repository.preferenceManger.saveCuisineLastUpdatedTime(System.currentTimeMillis())
                    }
                    RefreshedCuisinesFlow(
                        CuisineFlow(repository.recipeDao.getCuisines())
                    )
                }
                is NetworkResult.Error -> {
                    ErrorCuisinesFlow(
                        CuisineFlow(repository.recipeDao.getCuisines()),
                        networkResult
                    )
                }
            }
        } else {
            CachedCuisinesFlow(CuisineFlow(repository.recipeDao.getCuisines()))
        }
        // This suspends while result is collected, forwarding each of its values to downstream.
        downstream.emitAll(result)
    }
}
