/*
 * Holds the selected menu id and the search text as state flows and turns them into live
 * repository streams for that menu and its recipes filtered by the text. Both streams emit nothing
 * until setCurrentMenuId is called, because the id starts as null and maps to an empty flow. Each
 * new id or settled query cancels the previous repository stream and subscribes to a fresh one.
 */
package com.ixrivia.whattoeat.ui.menu.recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.ui.Menu
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.repository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MenuRecipeViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {

    private val _currentId = MutableStateFlow<Long?>(null)
    private val _searchQuery = MutableStateFlow("")
    /**
     * Only text left unchanged for 300 ms passes on, and a settled value equal to the last one is
     * dropped, so typing "ab" then deleting "b" and retyping it quickly triggers no new lookup.
     */
    private val searchQuery = _searchQuery.debounce(300).distinctUntilChanged()

    fun setCurrentMenuId(id: Long) {
        _currentId.value = id
    }

    val currentMenu: Flow<Menu?> = _currentId.flatMapLatest {
        if (it != null) repository.getMenuById(it)
        else emptyFlow()
    }

    /**
     * combine emits only after both inputs have a value, so the first recipe list appears about
     * 300 ms after the id is set, when the debounced empty query arrives.
     */
    val currentMenuWithRecipes: Flow<List<Recipe>> = _currentId.combine(searchQuery) { id, query ->
        Pair(id, query)
    }.flatMapLatest { (id, query) ->
        if (id != null) repository.getRecipesByMenuId(id, query)
        else emptyFlow()
    }

    fun removeRecipeFromMenu(recipeId: Long) {
        viewModelScope.launch {
            // The id is read when the coroutine runs; with no menu selected nothing is removed.
            _currentId.value?.let { repository.removeRecipeFromMenu(it, recipeId) }
        }
    }

    fun setSearchQuery(searchQuery: String) {
        _searchQuery.value = searchQuery
    }
}
