package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// it collects menus entity from database and mapping it to [Menu]
class MenusFlow(private val upstream: Flow<List<DatabaseMenu>>) :
    Flow<List<Menu>> {
    /**
     * Each collect call subscribes to upstream again with its own MenusCollector, so nothing is
     * cached.
     */
    override suspend fun collect(collector: FlowCollector<List<Menu>>) {
        upstream.collect(MenusCollector(collector))
    }
}
