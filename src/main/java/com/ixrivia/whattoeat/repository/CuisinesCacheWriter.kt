/*
 * Stores a successful cuisines response in the database and then records the current time as the
 * cuisine last-updated time. If the data is null, nothing is written and no time is saved.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.api.ApiCuisine
import com.ixrivia.whattoeat.network.utils.NetworkResult

internal class CuisinesCacheWriter(
    private val result: NetworkResult.Success<*>,
    private val repository: MainRepository,
) {
    suspend fun write() {
        @Suppress("UNCHECKED_CAST")
        val data = result.data as List<ApiCuisine>? ?: return
        repository.recipeDao.insertApiCuisines(data)
        // Runs after the insert, so an insert that throws leaves the previous time in place.
        repository.preferenceManger.saveCuisineLastUpdatedTime(System.currentTimeMillis())
    }
}
