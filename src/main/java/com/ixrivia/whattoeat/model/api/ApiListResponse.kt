/*
 * Wraps a nullable list of Data<T> items with nullable Meta.
 */
package com.ixrivia.whattoeat.model.api

data class ApiListResponse<T>(
    val data: List<Data<T>>?,
    val meta: Meta?
)
