package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.ui.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// it collects category entity from database and mapping it to [Category]
class CategoryFlow(private val upstream: Flow<List<DatabaseCategoryEntity>>) :
    Flow<List<Category>> {
    /**
     * Cold flow: each collect call subscribes to upstream again with a fresh collector, so nothing
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<Category>>) {
        upstream.collect(CategoryCollector(collector))
    }
}
