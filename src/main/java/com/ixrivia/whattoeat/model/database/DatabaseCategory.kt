/*
 * Bundles a category row with its separately loaded image.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Embedded
import androidx.room.Relation

/**
 * image is null if no formats_image_id matches image_id.
 */
data class DatabaseCategory(
        @Embedded val category: DatabaseCategoryEntity,
        @Relation(
                parentColumn = "image_id",
                entityColumn = "formats_image_id",
                entity = DatabaseImage::class
        )
        val image: DatabaseImageWithFormats?
)
