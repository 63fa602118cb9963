/*
 * Turns each database menu emitted upstream into a UI menu with mapToMenu and passes it to the
 * wrapped downstream collector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMenu
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.FlowCollector

class MenuByIdCollector(private val collector: FlowCollector<Menu?>) : FlowCollector<DatabaseMenu?> {
    override suspend fun emit(value: DatabaseMenu?) {
        // A null database menu skips mapping and is forwarded as null, so the downstream collector
        // still learns that no menu exists.
        collector.emit(value?.mapToMenu())
    }
}
