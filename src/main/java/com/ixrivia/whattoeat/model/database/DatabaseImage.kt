/*
 * Holds one image's metadata; id and hash are required, while name, url, type, dimensions, size
 * and timestamps may be null.
 */
package com.ixrivia.whattoeat.model.database

import java.util.Date

data class DatabaseImage(
    val id: Long,
    val hash: String,
    val name: String?,
    val url: String?,
    val ext: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?,
    val updatedAt: Date?,
    val createdAt: Date?
)
