/*
 * Holds a category record: a reassignable id plus a nullable name and image.
 */
package com.ixrivia.whattoeat.model.api

data class ApiCategory(
    var id: Long,
    val name: String?,
    val image: Image?
)
