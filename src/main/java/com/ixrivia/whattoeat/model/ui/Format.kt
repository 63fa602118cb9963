/*
 * Describes one image rendition by its location, file type, pixel dimensions and size, with every
 * field nullable.
 */
package com.ixrivia.whattoeat.model.ui

data class Format(
    val name: String?,
    val hash: String?,
    val path: String?,
    val url: String?,
    val ext: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?
)
