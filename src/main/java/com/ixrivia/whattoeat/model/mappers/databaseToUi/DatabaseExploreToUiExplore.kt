/*
 * Turns database explore records, meaning an entity plus optional related lists and an image, into
 * UI Explore objects, singly or as a list.
 */
package com.ixrivia.whattoeat.model.mappers.databaseToUi

import com.ixrivia.whattoeat.model.database.DatabaseExplore
import com.ixrivia.whattoeat.model.ui.Explore

/**
 * A null related list stays null rather than becoming empty; cuisines are mapped one by one, while
 * recipes and categories use their list mappers.
 */
fun DatabaseExplore.mapToExplore() = Explore(
    id = databaseExploreEntity.id,
    sortId = databaseExploreEntity.sortId,
    name = databaseExploreEntity.name,
    recipes = recipes?.mapToRecipes(),
    categoryId = databaseExploreEntity.categoryId,
    cuisineId = databaseExploreEntity.cuisineId,
    image = image?.mapToImage(),
    cuisines = cuisines?.map { it.mapToCuisine() },
    categories = categories?.mapToCategories(),
    type = databaseExploreEntity.type,
)




/**
 * Keeps order and size of the input list.
 */
fun List<DatabaseExplore>.mapToExplore() = map {
    it.mapToExplore()
}
