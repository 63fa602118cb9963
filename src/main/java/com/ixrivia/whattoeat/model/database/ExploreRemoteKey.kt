/*
 * Paging key for an explore id, with a nullable nextKey; lastUpdatedAt defaults to time zero.
 */
package com.ixrivia.whattoeat.model.database

import java.util.Date

data class ExploreRemoteKey(
    val id: Long,
    val exploreId: Long,
    val nextKey: Int?,
    var lastUpdatedAt: Date = Date(0),
)
