/*
 * Serves the explore screen a paged, cached stream of explore items, the ids of ad entries met
 * while mapping those pages, a splash flag and today's recipes with a fallback. Mapping a page
 * records each ad's id into a shared state flow as a side effect. The fallback recipe is loaded
 * once at init.
 */
package com.ixrivia.whattoeat.ui.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToExplore
import com.ixrivia.whattoeat.model.ui.Explore
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.uitls.ExploreType
import com.ixrivia.whattoeat.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExploreViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    private val _currentLoadingAds = MutableStateFlow<List<Long>>(mutableListOf())
    val currentLoadingAds: StateFlow<List<Long>> = _currentLoadingAds

    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
     * querying again.
     */
    val explore: Flow<PagingData<Explore>> = repository.getExplore().map { pagingData ->
        pagingData.map { data ->
            val explore = data.mapToExplore()
            // Only SMALL_AD and MEDIUM_AD items record their entity id.
            if (explore.type == ExploreType.SMALL_AD ||
                explore.type == ExploreType.MEDIUM_AD
            ) {
                addLoadingAd(data.databaseExploreEntity.id)
            }
            explore
        }
    }.cachedIn(viewModelScope)

    private fun addLoadingAd(index: Long) {
        // Copying before reassigning gives StateFlow a new, unequal list; appending to the current
        // list in place would leave it equal to itself, so nothing would emit.
        val list = _currentLoadingAds.value.toMutableList()
        list.add(index)
        _currentLoadingAds.value = list
    }

    private val _todayRecipes: Flow<List<Recipe>> =
        repository.getTodayRecipes()
    private val _suggestedRecipe: MutableStateFlow<Recipe?> = MutableStateFlow(null)

    private val _isSplashLoading = MutableStateFlow(true)
    val isSplashLoading = _isSplashLoading.asStateFlow()

    // Falls back to the suggested random recipe when there are no recipes for today
    @OptIn(ExperimentalCoroutinesApi::class)
    val todaySuggestedRecipes: Flow<Pair<Boolean, List<Recipe>>> = _todayRecipes.flatMapLatest {
        // The Boolean is true only for the fallback; with no recipes today and no random recipe
        // loaded, this emits (true, []).
        if (it.isNotEmpty())
            MutableStateFlow(false to it)
        else
            _suggestedRecipe.map { recipe ->
                if (recipe == null) true to emptyList<Recipe>() else true to listOf(recipe)
            }
    }


    init {
        viewModelScope.launch {
            // The splash flag clears after a fixed 1000 ms, whatever the data has loaded.
            delay(1000)
            _isSplashLoading.value = false
        }
        viewModelScope.launch {
            // Only the first emission is used.
            val recipe = repository.getRandomRecipe().firstOrNull()
            if (recipe == null) {
                _suggestedRecipe.value = null
            } else {
                _suggestedRecipe.value = recipe
            }
        }
    }
}
