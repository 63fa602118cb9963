/*
 * Defines the cart_items table, keyed by id.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * updatedAt defaults to Date(0), the epoch, which compares earlier than any later timestamp.
 */
@Entity(tableName = "cart_items")
data class DatabaseCartItemEntity(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: Long,

        @ColumnInfo(name = "name")
        val name: String?,

        @ColumnInfo(name = "image_id")
        val imageId: Long?,

        @ColumnInfo(name = "last_updated_at")
        val updatedAt: Date = Date(0)
)
