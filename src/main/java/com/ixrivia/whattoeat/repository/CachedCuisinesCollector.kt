/*
 * Wraps each cuisine list it receives in Resource.Success and forwards it to the downstream
 * collector. CachedCuisinesFlow supplies the lists.
 */
package com.ixrivia.whattoeat.repository

import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class CachedCuisinesCollector(private val downstream: FlowCollector<Resource.Success<List<Cuisine>>>) :
    FlowCollector<List<Cuisine>> {
    override suspend fun emit(value: List<Cuisine>) {
        downstream.emit(Resource.Success(value))
    }
}
