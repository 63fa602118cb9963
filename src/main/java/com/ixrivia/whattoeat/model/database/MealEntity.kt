/*
 * A meal keyed by its date, with an optional, nullable name.
 */
package com.ixrivia.whattoeat.model.database

import java.util.Date

data class MealEntity(
    val date:Date,
    val name: String?
)
