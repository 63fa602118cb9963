/*
 * Holds a payload's id and its attributes of type T, both nullable.
 */
package com.ixrivia.whattoeat.model.api

data class Data<T>(
    val id: Long?,
    val attributes: T?,
)
