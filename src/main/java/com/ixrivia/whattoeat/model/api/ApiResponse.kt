/*
 * Generic envelope holding a Data payload and Meta information, either of which may be absent.
 */
package com.ixrivia.whattoeat.model.api

data class ApiResponse<T>(
    val data: Data<T>?,
    val meta: Meta?,
)
