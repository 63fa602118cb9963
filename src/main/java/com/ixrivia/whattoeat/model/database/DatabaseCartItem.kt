/*
 * Bundles a cart item row with its separately loaded image.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * image stays null when no image row's formats_image_id equals this row's image_id.
 */
data class DatabaseCartItem(
        @Embedded val cartItemEntity: DatabaseCartItemEntity,
        @Relation(
                parentColumn = "image_id",
                entityColumn = "formats_image_id",
                entity = DatabaseImage::class
        )
        val image: DatabaseImageWithFormats?
)
