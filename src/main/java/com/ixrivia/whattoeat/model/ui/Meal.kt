/*
 * Ties a list of recipes to one Date plus its display texts.
 */
package com.ixrivia.whattoeat.model.ui

import java.util.Date

/**
 * isToday stays false unless a caller passes true, and recipes may be null or swapped for another
 * list.
 */
data class Meal(
    val date: Date,
    val dayName: String?,
    val dateText: String?,
    val isToday: Boolean = false,
    var recipes: MutableList<com.ixrivia.whattoeat.model.ui.Recipe>?
)
