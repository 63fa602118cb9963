/*
 * One recipe id, set by the screen, drives every query and action here. currentRecipe and
 * isCurrentRecipeInFavorites build a new flow from the id each time they are read, so reading them
 * before the id is set queries -1.
 */
package com.ixrivia.whattoeat.ui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToCartItem
import com.ixrivia.whattoeat.model.ui.Ingredient
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.repository.MainRepository
import com.ixrivia.whattoeat.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsViewModel @Inject constructor(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Set by the details screen for the recipe it shows; setting it records the recipe as
     * recently viewed.
     */
    var currentRecipeId: Long = -1L
        set(value) {
            field = value
            // Each assignment launches its own update, even when the same id is set again.
            viewModelScope.launch { repository.updateRecipeLastViewedAt(value) }
        }

    val currentRecipe: Flow<Resource<RecipeDetails?>>
        get() = repository.getRecipeDetails(currentRecipeId)

    fun isCurrentRecipeInFavorites(): Flow<Boolean> = repository.isRecipeInFavorites(currentRecipeId)

    fun onFavoriteClicked() {
        // Copied before launching so a later id change cannot redirect this toggle.
        val id = currentRecipeId
        viewModelScope.launch {
            // first() reads the favourite state once, at the moment of the tap, and its negation
            // is written back.
            repository.updateIsInFavorite(id, !repository.isRecipeInFavorites(id).first())
        }
    }

    fun insertIngredientToCart(ingredient: Ingredient) {
        viewModelScope.launch { repository.insertCartItem(ingredient.mapToCartItem()) }
    }

    fun removeIngredientFromCart(ingredient: Ingredient) {
        viewModelScope.launch { repository.deleteCartItem(ingredient.mapToCartItem()) }
    }
}
