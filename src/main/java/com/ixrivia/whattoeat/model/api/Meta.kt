package com.ixrivia.whattoeat.model.api

/**
 * Paging details of a list response; absent on single responses.
 */
data class Meta(
    val pagination: Pagination?
)

/**
 * page is 1-based; pageCount is the number of pages for the whole query.
 */
data class Pagination(
    val page: Int?,
    val pageSize: Int?,
    val pageCount: Int?,
    val total: Int?
)
