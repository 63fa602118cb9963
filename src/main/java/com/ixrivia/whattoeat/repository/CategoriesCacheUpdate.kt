/*
 * Writes fetched categories through the repository's DAO, then saves the current time as their
 * last update.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.api.ApiCategory
import com.ixrivia.whattoeat.network.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope

// Stores fetched categories in the database and records the update time
class CategoriesCacheUpdate(private val networkResult: NetworkResult<List<ApiCategory>>, private val repository: MainRepository) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(scope: CoroutineScope) {
        // Precondition: the result must be a Success, or the cast throws; null data returns before
        // anything is written or timestamped.
        val categories = (networkResult as NetworkResult.Success).data ?: return
        repository.recipeDao.insertApiCategories(categories)
        repository.preferenceManger.saveCategoriesLastUpdatedTime(System.currentTimeMillis())
    }
}
