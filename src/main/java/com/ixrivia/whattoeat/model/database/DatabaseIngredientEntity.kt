/*
 * Room table row for an ingredient, keyed by id, with an optional name and image id and a
 * last-update time.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * lastUpdatedAt defaults to the epoch, Date(0), and is the only mutable field.
 */
@Entity(tableName = "ingredients")
data class DatabaseIngredientEntity(
    @PrimaryKey val id: Long,
    val name: String?,
    val imageId: Long?,
    @ColumnInfo(name = "last_updated")
    var lastUpdatedAt: Date = Date(0)
)
