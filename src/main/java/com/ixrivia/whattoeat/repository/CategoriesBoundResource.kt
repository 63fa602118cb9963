/*
 * Produces the categories list as a sequence of Resource states for one collector, using either
 * cached or freshly fetched data. It emits Loading first, reads one database snapshot, and asks
 * shouldFetchData whether the saved last-updated time calls for a network fetch. On the remote
 * path, a successful response is written to the cache before the database is read again. A failed
 * fetch still delivers the database rows, paired with the error message.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.utils.Resource
import com.ixrivia.whattoeat.utils.shouldFetchData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

internal class CategoriesBoundResource(private val repository: MainRepository) {
    suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        collector.emit(Resource.Loading(null)) // Emit Loading State
        // first() takes only the current snapshot, which serves solely to give the remote-path
        // Loading state the old rows.
        val dbResult: List<Category> =
            CategoryFlow(repository.recipeDao.getCategories()).first()
        val shouldFetchFromRemote =
            shouldFetchData(repository.preferenceManger.getCategoriesLastUpdatedTime())
        val flow = if (!shouldFetchFromRemote) { // Needs To Be Fetched From Cache
            CachedSuccessFlow(CategoryFlow(repository.recipeDao.getCategories()))
        } else { // Needs To Be Fetched From Remote
            collector.emit(Resource.Loading(dbResult)) // Emit Loading and old cache state
            val apiResult = repository.apiClient.getCategories()
            when (apiResult) {
                is NetworkResult.Success -> {
                    // withContext suspends until the cache update block finishes, so the database
                    // read below already includes the fetched categories.
                    withContext(Dispatchers.IO) { CategoriesCacheUpdate(apiResult, repository)(this) }
                    SuccessFlow(CategoryFlow(repository.recipeDao.getCategories()))
                }
                is NetworkResult.Error -> {
                    // Even on failure, the collector still receives database rows, each paired
                    // with the API error message.
                    ErrorFlow(CategoryFlow(repository.recipeDao.getCategories()), apiResult)
                }
            }
        }
        // Forwards every state from whichever flow was chosen, and returns only when that flow
        // completes.
        collector.emitAll(flow)
    }
}
