/*
 * Joins an ingredient entity with its optional image and that image's formats.
 */
package com.ixrivia.whattoeat.model.database

data class DatabaseIngredient(
    val ingredient: DatabaseIngredientEntity,
    val image: DatabaseImageWithFormats?
)
