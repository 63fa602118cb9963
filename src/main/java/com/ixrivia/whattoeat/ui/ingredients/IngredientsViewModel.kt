package com.ixrivia.whattoeat.ui.ingredients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToIngredient
import com.ixrivia.whattoeat.model.ui.Ingredient
import com.ixrivia.whattoeat.repository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class IngredientsViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    init {
        viewModelScope.launch {
            // update the stored ingredients
            repository.updateIngredients()
        }
    }

    // paging data of ingredients
    val ingredients: Flow<PagingData<Ingredient>> = repository
        .getPagingIngredients()
        .cachedIn(viewModelScope)
        .map { pagingData -> pagingData.map { it.mapToIngredient() } }

    // map of selected ingredients id as key and value as Ingredient
    private val _currentSelectedIngredients = MutableStateFlow<Map<Long, Ingredient>?>(value = null)
    /**
     * Null means nothing was ever added or removed, which is different from an empty map.
     */
    val currentSelectedIngredients = _currentSelectedIngredients.asStateFlow()

    // current search query
    private val _search = MutableStateFlow("")

    // all of the search results, keyed by ingredient name
    private val _searchResult: Flow<Map<String, Ingredient>> = _search
        .debounce(400)
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf(emptyList()) else repository.getIngredientsBySearch(query)
        }.map { list ->
            list.associateBy { it.name.orEmpty() }
                .filterKeys { !it.isNullOrEmpty() }
        }

    // keep the latest search result as a state flow
    val searchResult = _searchResult
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())

    // return LongArray of the selected ingredients ids
    fun getIngredientsIds(): LongArray? {
        // Returns null before the first add or remove, and an empty array once every selection is
        // removed.
        return _currentSelectedIngredients.value?.keys?.toLongArray()
    }

    // add the ingredient to the selected ingredients
    fun addIngredient(ingredient: Ingredient) {
        // Copy into a new map so the StateFlow sees a changed value and emits. Adding an entry
        // that is already present gives an equal map, so nothing is emitted.
        val selectedIngredients = _currentSelectedIngredients.value?.toMutableMap() ?: mutableMapOf()
        // Keyed by id, so selecting the same ingredient twice keeps a single entry.
        selectedIngredients[ingredient.id] = ingredient
        _currentSelectedIngredients.value = selectedIngredients
    }

    // remove the ingredient from the selected ingredients
    fun removeIngredient(ingredient: Ingredient) {
        // Removing while the value is still null stores an empty map, so after any add or remove
        // the value is never null again.
        val selectedIngredients = _currentSelectedIngredients.value?.toMutableMap() ?: mutableMapOf()
        selectedIngredients.remove(ingredient.id)
        _currentSelectedIngredients.value = selectedIngredients
    }

    // set the search query
    fun setSearchQuery(query: String) {
        // Searches start only after 400 ms without a new query, and a newer query cancels the
        // older search.
        _search.value = query
    }

    override fun onCleared() {
        super.onCleared()
    }
}
