/*
 * Room table of menus, each with a required name, an optional image reference and an update
 * timestamp.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Deleting the referenced image sets the menu's imageId to null rather than removing the menu.
 */
@Entity(
    tableName = "menus", foreignKeys = [
        ForeignKey(
            entity = DatabaseImage::class,
            parentColumns = ["id"],
            childColumns = ["imageId"],
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
/**
 * updatedAt defaults to the epoch, Date(0), when not supplied.
 */
data class DatabaseMenuEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val imageId: Long?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date = Date(0)
)
