package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseCartItem
import com.ixrivia.whattoeat.model.ui.CartItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// it collects cart items entity from database and mapping it to [CartItem]
class CartItemsFlow(private val upstream: Flow<List<DatabaseCartItem>>) :
    Flow<List<CartItem>> {
    /**
     * Each collect call subscribes to upstream again with its own CartItemsCollector, so nothing
     * is cached.
     */
    override suspend fun collect(collector: FlowCollector<List<CartItem>>) {
        upstream.collect(CartItemsCollector(collector))
    }
}
