/*
 * Holds one explore entry with nullable ids and name; unless passed, type is RECIPE and
 * lastUpdatedAt is Date(0), the epoch.
 */
package com.ixrivia.whattoeat.model.database

import com.ixrivia.whattoeat.model.uitls.ExploreType
import java.util.Date

data class DatabaseExploreEntity(
    val id: Long,
    val sortId: Long?,
    val name: String?,
    val categoryId: Long?,
    val cuisineId: Long?,
    val imageId: Long?,
    val type: ExploreType = ExploreType.RECIPE,
    var lastUpdatedAt: Date = Date(0)
)
