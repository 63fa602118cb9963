/*
 * Room read model pairing a menu row with the image matching its imageId, formats included.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * image is null when imageId is null or matches no image.
 */
data class DatabaseMenu(
    @Embedded
    val menu: DatabaseMenuEntity,

    @Relation(
        parentColumn = "imageId",
        entityColumn = "id",
        entity = DatabaseImage::class
    )
    val image: DatabaseImageWithFormats?
)
