/*
 * Turns a cuisine-list flow into Resource.Success values by collecting dbResult through
 * RefreshedCuisinesCollector. GetCuisinesFlow uses it once fetched cuisines are saved.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshedCuisinesFlow(private val dbResult: Flow<List<Cuisine>>) :
    Flow<Resource.Success<List<Cuisine>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<Cuisine>>>) {
        dbResult.collect(RefreshedCuisinesCollector(collector))
    }
}
