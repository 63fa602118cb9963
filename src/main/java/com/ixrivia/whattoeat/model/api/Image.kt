package com.ixrivia.whattoeat.model.api

import java.util.Date

/**
 * Only id is mutable, so a wrapped image can take its envelope's id; everything else may be null.
 */
data class Image(
    var id: Long,
    val name: String?,
    val hash: String?,
    val url: String?,
    val ext: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?,
    val updatedAt: Date?,
    val createdAt: Date?,
    val formats: Formats?
)
