/*
 * Describes an image file plus its size renditions in Formats, with every field nullable and both
 * timestamps kept as plain strings.
 */
package com.ixrivia.whattoeat.model.ui

data class Image(
    val id: Long?,
    val name: String?,
    val url: String?,
    val formats: com.ixrivia.whattoeat.model.ui.Formats?,
    val ext: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?,
    val updatedAt: String?,
    val createdAt: String?
)
