package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity

// it collects cuisine entity from database and mapping it to [Cuisine]
class CuisineFlow(private val upstream: Flow<List<DatabaseCuisineEntity>>) :
    Flow<List<Cuisine>> {
    /**
     * Cold flow: each collect call subscribes to upstream again with a fresh collector, so nothing
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<Cuisine>>) {
        upstream.collect(CuisineCollector(collector))
    }
}
