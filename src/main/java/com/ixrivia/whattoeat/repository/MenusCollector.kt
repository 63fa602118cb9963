/*
 * Converts each list of database menus into UI menus with mapToMenus and forwards the result to
 * the wrapped downstream collector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMenus
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.FlowCollector

// Collector that handle mapping from database [DatabaseMenu] to [Menu]
class MenusCollector(private val downstream: FlowCollector<List<Menu>>) :
    FlowCollector<List<DatabaseMenu>> {
    override suspend fun emit(value: List<DatabaseMenu>) {
        // Suspends until the downstream has handled the list.
        downstream.emit(
            value.mapToMenus()
        )
    }
}
