/*
 * Backs the shopping cart screen by exposing the repository's cart items, turning typed queries
 * into a map of matching ingredients, and forwarding inserts and deletes to the repository.
 * Queries go from setSearchQuery into _search, through debounce and the repository search, and out
 * as searchResult.
 */
package com.ixrivia.whattoeat.ui.shoppingcart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToCartItem
import com.ixrivia.whattoeat.model.ui.CartItem
import com.ixrivia.whattoeat.repository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingCartViewModel @Inject constructor(
    private val repository: MainRepository,
) : ViewModel() {
    val cartItems = repository.getCartItems()
    /**
     * Starts empty, so no search runs until setSearchQuery receives text.
     */
    private val _search = MutableStateFlow("")

    // Debounced search: an empty query emits nothing, otherwise matching ingredients keyed by name
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private val _searchResult: Flow<Map<String, CartItem>> =
        _search.debounce(400).flatMapLatest { query ->
            if (query.isEmpty()) emptyFlow()
            else repository.getIngredientsBySearch(query)
        }.map { list ->
            list.associate { it.name.orEmpty() to it.mapToCartItem() }
                .filterKeys { ingredientName -> !ingredientName.isNullOrEmpty() }
        }

    /**
     * Collection starts with the first subscriber and then runs for the life of viewModelScope; an
     * empty query emits nothing, so clearing the search leaves the last map in place.
     */
    val searchResult = _searchResult.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = mapOf(),
    )

    /**
     * Each call restarts the 400 ms debounce, so only the last query of a burst reaches the
     * repository.
     */
    fun setSearchQuery(query: String) {
        _search.value = query
    }

    fun insertIngredientToCart(cartItem: CartItem) {
        // The insert runs in viewModelScope and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.insertCartItem(item = cartItem)
        }
    }

    fun removeIngredientFromCart(cartItem: CartItem) {
        viewModelScope.launch {
            repository.deleteCartItem(item = cartItem)
        }
    }
}
