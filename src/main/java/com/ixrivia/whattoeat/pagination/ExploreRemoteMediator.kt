package com.ixrivia.whattoeat.pagination

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ixrivia.whattoeat.model.database.DatabaseExplore
import com.ixrivia.whattoeat.model.database.ExploreRemoteKey
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiExplore
import com.ixrivia.whattoeat.network.utils.NetworkResult
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.shouldFetchData

@OptIn(ExperimentalPagingApi::class)
class ExploreRemoteMediator(
    val repository: MainRepository
) : RemoteMediator<Int, DatabaseExplore>() {

    override suspend fun initialize(): InitializeAction {
        // Get last added item of database to determine if we should re-fetch data.
        val remoteKey = repository.getLastAddedExploreRemoteKey()
        // If there is no key or no timestamp, 0 is passed to shouldFetchData.
        val createdAt = remoteKey?.lastUpdatedAt?.time ?: 0L

        return if (shouldFetchData(createdAt))
            InitializeAction.LAUNCH_INITIAL_REFRESH
        else
            InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DatabaseExplore>
    ): MediatorResult {

        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> {
                /**
                 * Returning a "success" with "endOfPaginationReached" reached
                 * because we don't support backward paging
                 */
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                // Query DB for the ExploreRemoteKey of the
                // last item in [PagingState].
                // [MediatorResult.Success.endOfPaginationReached] is [true] if the
                // [ExploreRemoteKey.nextKey] is [null]
                val remoteKeys = getRemoteKeyForLastItem(state)
                // We must explicitly check if the page key is `null` when
                // appending, since `null` is only valid for `REFRESH` and
                // `PREPEND` loads.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
        }

        return when (val result = repository.getExploreFromApi(page)) {

            is NetworkResult.Success -> {
                // Number of the next page, if any.
                var nextPage: Int? = result.data.meta?.pagination?.page?.inc()

                /**
                 *  Checking if this was the last page.
                 */
                val pageCount = result.data.meta?.pagination?.pageCount
                // When the server reports the last page, the next page is past pageCount. For
                // example, page 3 of 3 gives nextPage 4, which is more than 3, so it becomes null
                // and paging ends. A response with no pagination meta also leaves nextPage null.
                if (nextPage != null && pageCount != null && nextPage > pageCount)
                    nextPage = null

                val explore = result.data.mapToApiExplore()

                // This check runs before the refresh clear, so an empty or null result returns an
                // error and the rows already stored stay in place.
                if (explore.isNullOrEmpty())
                    return MediatorResult.Error(Exception("عذرا، حدث خطأ ما يرجي المحاولة مرة أخري"))

                // Only a refresh replaces the cache. Appends add to the rows already stored.
                if (loadType == LoadType.REFRESH) {
                    repository.clearExplore()
                }
                // The stored nextKey is what a later APPEND reads back through
                // getRemoteKeyForLastItem.
                repository.insertApiExplore(
                    apiExplore = explore,
                    nextPage = nextPage
                )
                return MediatorResult.Success(
                    endOfPaginationReached = (nextPage == null)
                )
            }

            is NetworkResult.Error -> {
                MediatorResult.Error(
                    Exception(result.errorMessage)
                )
            }
        }
    }

    /**
     * Gets the remote key of the last item in the last non-empty page.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, DatabaseExplore>): ExploreRemoteKey? {
        // Trailing empty pages are skipped. If every page is empty this gives null, and APPEND
        // then reports that the end has not been reached.
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data
            ?.lastOrNull()
            ?.let { explore -> repository.getExploreRemoteKey(explore.databaseExploreEntity.id) }
    }

}
