/*
 * Links a menu id to a recipe id; updatedAt defaults to the moment the object is constructed.
 */
package com.ixrivia.whattoeat.model.database

import java.util.Date

data class MenuRecipeCrossRef(
    val menuId: Long,
    val recipeId: Long,
    val updatedAt: Date = Date(),
)
