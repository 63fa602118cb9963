/*
 * Maps each list of database cuisine entities to UI cuisines, keeping id and name, and forwards it
 * downstream.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseCuisineEntity
import com.ixrivia.whattoeat.model.ui.Cuisine
import kotlinx.coroutines.flow.FlowCollector

// Collector that handle mapping from database [DatabaseCuisineEntity] to [Cuisine]
class CuisineCollector(private val downstream: FlowCollector<List<Cuisine>>) :
    FlowCollector<List<DatabaseCuisineEntity>> {
    override suspend fun emit(value: List<DatabaseCuisineEntity>) {
        // An empty list still emits an empty list; the third Cuisine argument is always null here.
        downstream.emit(
            value.map { entity ->
                Cuisine(
                    entity.id,
                    entity.name,
                    null
                )
            }
        )
    }
}
