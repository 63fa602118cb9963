/*
 * Holds a cuisine record with the same fields and types as ApiCategory.
 */
package com.ixrivia.whattoeat.model.api

data class ApiCuisine(
    var id: Long,
    val name: String?,
    val image: Image?,
)
