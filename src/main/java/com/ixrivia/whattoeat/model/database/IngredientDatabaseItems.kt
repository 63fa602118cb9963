/*
 * Carries five lists of ingredient-related records (categories, recipe ingredients, ingredients,
 * images and formats) together as one value.
 */
package com.ixrivia.whattoeat.model.database

data class IngredientDatabaseItems(
    val ingredientCategoriesList: List<RecipeIngredientCategoryEntity>,
    val recipeIngredientsList: List<RecipeIngredientEntity>,
    val ingredientsList: List<DatabaseIngredientEntity>,
    val images: List<DatabaseImage>,
    val formats: List<DatabaseFormat>
)
