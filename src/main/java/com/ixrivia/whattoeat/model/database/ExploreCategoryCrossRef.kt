/*
 * Many-to-many join between explore entries and categories; the id pair is the primary key, so
 * each link is stored once.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Cross reference between explore entries and categories.
 */
@Entity(
    tableName = "explore_category",
    primaryKeys = ["exploreId", "categoryId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseExploreEntity::class,
            parentColumns = ["id"],
            childColumns = ["exploreId"],
            onDelete = ForeignKey.NO_ACTION,
            onUpdate =  ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = DatabaseCategory::class,
            parentColumns = ["id"],
            childColumns = ["categoryId"],
            onDelete = ForeignKey.NO_ACTION,
            onUpdate =  ForeignKey.NO_ACTION
        )
    ],
    indices = [
        Index("exploreId"),
        Index("categoryId"),
    ]
)
/**
 * NO_ACTION makes deleting or re-keying a still-linked explore entry or category fail rather than
 * cascade; the per-column indexes speed lookups from either side.
 */
data class ExploreCategoryCrossRef(
    val exploreId: Long,
    val categoryId: Long
)
