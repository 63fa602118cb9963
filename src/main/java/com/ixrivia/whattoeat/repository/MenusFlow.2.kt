package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to upstream anew; emissions arrive one-for-one through MenusCollector.
 */
class MenusFlow(private val upstream: Flow<List<DatabaseMenu>>) : Flow<List<Menu>> {
    override suspend fun collect(collector: FlowCollector<List<Menu>>) {
        upstream.collect(MenusCollector(collector))
    }
}
