/*
 * Defines the categories table, keyed by id.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * lastUpdatedAt defaults to the epoch, Date(0), and, being a var, can be reset after construction.
 */
@Entity(tableName = "categories")
data class DatabaseCategoryEntity(

        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: Long,

        @ColumnInfo(name = "name")
        val name: String?,

        @ColumnInfo(name = "image_id")
        val imageId: Long?,

        @ColumnInfo(name = "last_updated_at")
        var lastUpdatedAt: Date = Date(0)

)
