/*
 * Bundles one recipe with its cuisine, categories, category link rows, instructions, ingredient
 * groups and lines, ingredients, images and formats as one value.
 */
package com.ixrivia.whattoeat.model.database

/**
 * Only recipe is required; the cuisine and any related list may be null rather than empty.
 */
data class RecipeDatabaseItems(
    val recipe: DatabaseRecipe,
    val cuisines: DatabaseCuisineEntity?,
    val categories: List<DatabaseCategoryEntity>?,
    val categoryCrossRef: List<RecipeCategoryCrossRef>?,
    val instructions: List<DatabaseInstructionEntity>?,
    val ingredientCategoriesList: List<RecipeIngredientCategoryEntity>?,
    val recipeIngredientsList: List<RecipeIngredientEntity>?,
    val ingredientsList: List<DatabaseIngredientEntity>?,
    val images: List<DatabaseImage>?,
    val formats: List<DatabaseFormat>?,
)
