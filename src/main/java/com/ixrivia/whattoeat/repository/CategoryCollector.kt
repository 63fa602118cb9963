/*
 * Maps each list of database category entities to UI categories, keeping id and name, and forwards
 * it downstream.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseCategoryEntity
import com.ixrivia.whattoeat.model.ui.Category
import kotlinx.coroutines.flow.FlowCollector

// Collector that handle mapping from database [DatabaseCategoryEntity] to [Category]
class CategoryCollector(private val downstream: FlowCollector<List<Category>>) :
    FlowCollector<List<DatabaseCategoryEntity>> {
    override suspend fun emit(value: List<DatabaseCategoryEntity>) {
        // Emission suspends until the downstream returns; the third Category argument is always
        // null here.
        downstream.emit(
            value.map { entity ->
                Category(
                    entity.id,
                    entity.name,
                    null
                )
            }
        )
    }
}
