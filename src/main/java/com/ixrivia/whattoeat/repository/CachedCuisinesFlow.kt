/*
 * Turns a cuisine-list flow into Resource.Success values. Collecting it collects dbResult through
 * CachedCuisinesCollector, so each list yields one Success emission, in order.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedCuisinesFlow(private val dbResult: Flow<List<Cuisine>>) :
    Flow<Resource.Success<List<Cuisine>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<Cuisine>>>) {
        dbResult.collect(
            CachedCuisinesCollector(collector),
        )
    }
}
