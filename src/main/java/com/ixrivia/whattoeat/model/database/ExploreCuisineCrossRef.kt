/*
 * Many-to-many join between explore entries and cuisines; the id pair is the primary key, so each
 * link is stored once.
 */
package com.ixrivia.whattoeat.model.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Cross reference between explore entries and cuisines.
 */
@Entity(
    tableName = "explore_cuisine",
    primaryKeys = ["exploreId", "cuisineId"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseExploreEntity::class,
            parentColumns = ["id"],
            childColumns = ["exploreId"],
            onDelete = ForeignKey.NO_ACTION,
            onUpdate =  ForeignKey.NO_ACTION
        ),
        ForeignKey(
            entity = DatabaseCuisine::class,
            parentColumns = ["id"],
            childColumns = ["cuisineId"],
            onDelete = ForeignKey.NO_ACTION,
            onUpdate =  ForeignKey.NO_ACTION
        )
    ],
    indices = [
        Index("exploreId"),
        Index("cuisineId"),
    ]
)
/**
 * NO_ACTION makes deleting or re-keying a still-linked explore entry or cuisine fail rather than
 * cascade; the per-column indexes speed lookups from either side.
 */
data class ExploreCuisineCrossRef(
    val exploreId: Long,
    val cuisineId: Long
)
