/*
 * Links one explore id to one recipe id as a pair.
 */
package com.ixrivia.whattoeat.model.database

data class ExploreRecipeCrossRef(
    val exploreId: Long,
    val recipeId: Long,
)
