/*
 * Describes one format of an image, linked to it by imageId and tagged with an ImageSize; only
 * hash, imageId and imageSize cannot be null.
 */
package com.ixrivia.whattoeat.model.database

import com.ixrivia.whattoeat.model.uitls.ImageSize

data class DatabaseFormat(
    val hash: String,
    val name: String?,
    val path: String?,
    val url: String?,
    val imageId: Long,
    val imageSize: ImageSize,
    val ext: String?,
    val mime: String?,
    val width: Int?,
    val height: Int?,
    val size: Double?
)
