/*
 * Holds one instruction step; every field, including id, may be null.
 */
package com.ixrivia.whattoeat.model.api

data class ApiInstruction(
    val id: Long?,
    val name: String?,
    val description: String?,
    val image: Image?
)
