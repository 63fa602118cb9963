/*
 * Converts each list of database cart items from the upstream into UI cart items with
 * mapToUiCartList and forwards it to the wrapped downstream collector, one list per emission.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.database.DatabaseCartItem
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToUiCartList
import com.ixrivia.whattoeat.model.ui.CartItem
import kotlinx.coroutines.flow.FlowCollector

// Collector that handle mapping from database [DatabaseCartItem] to [CartItem]
class CartItemsCollector(private val downstream: FlowCollector<List<CartItem>>) :
    FlowCollector<List<DatabaseCartItem>> {
    override suspend fun emit(value: List<DatabaseCartItem>) {
        downstream.emit(
            value.mapToUiCartList()
        )
    }
}
