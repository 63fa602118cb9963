package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToMenus
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.FlowCollector

class MenusCollector(private val collector: FlowCollector<List<Menu>>) : FlowCollector<List<DatabaseMenu>> {
    override suspend fun emit(value: List<DatabaseMenu>) {
        // Every upstream list is mapped and emitted, including an empty one; nothing is filtered.
        val menus = mapToMenus(value)
        collector.emit(menus)
    }
}
