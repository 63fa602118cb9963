/*
 * Adapts a flow of nullable database menus into a flow of UI menus; each collection goes through a
 * MenuByIdCollector.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseMenu
import com.ixrivia.whattoeat.model.ui.Menu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuByIdFlow(private val upstream: Flow<DatabaseMenu?>) : Flow<Menu?> {
    override suspend fun collect(collector: FlowCollector<Menu?>) {
        // Cold: every collect call starts its own upstream collection.
        upstream.collect(MenuByIdCollector(collector))
    }
}
