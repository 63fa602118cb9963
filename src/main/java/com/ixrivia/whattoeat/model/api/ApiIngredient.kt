/*
 * Holds an ingredient record whose id, unlike ApiCategory's, cannot be reassigned.
 */
package com.ixrivia.whattoeat.model.api

data class ApiIngredient(
    val id: Long,
    val name: String?,
    val image: Image?,
)
