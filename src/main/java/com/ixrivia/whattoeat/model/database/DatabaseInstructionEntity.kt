/*
 * Room table of recipe instruction steps, each tied by nullable foreign keys to an image and to
 * its recipe. Deleting an image clears imageId on its instructions, while deleting a recipe
 * deletes all of its instructions.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * With NO_ACTION on update, child ids are not rewritten when a parent image or recipe id changes.
 */
@Entity(
    tableName = "instructions", foreignKeys = [
        ForeignKey(
            entity = DatabaseImage::class,
            parentColumns = ["id"],
            childColumns = ["imageId"],
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.SET_NULL
        ),
        ForeignKey(
            entity = DatabaseRecipe::class,
            parentColumns = ["id"],
            childColumns = ["recipeId"],
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * A null imageId or recipeId leaves the step unlinked, and a non-null value must match an existing
 * parent row.
 */
data class DatabaseInstructionEntity(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "imageId")
    val imageId: Long?,
    @ColumnInfo(name = "recipeId")
    val recipeId: Long?,
)
