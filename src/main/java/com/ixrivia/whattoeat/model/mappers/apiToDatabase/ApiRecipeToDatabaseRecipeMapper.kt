/*
 * Maps full API recipes to database recipe rows and, separately, to their image and format rows.
 * Each image passes through mapToApiImage before the shared image mapper.
 */
package com.ixrivia.whattoeat.model.mappers.apiToDatabase

import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseRecipe

/**
 * imageId is null when the recipe has no image or when mapToApiImage gives null. The bare null
 * fills, by position, the parameter just before imageId.
 */
fun ApiRecipe.mapToDatabaseRecipe(): DatabaseRecipe {
    return DatabaseRecipe(
        id = this.id,
        title = this.title,
        description = this.description,
        prepTime = this.prepTime,
        totalTime = this.totalTime,
        yield = this.yield,
        calories = this.calories,
        keywords = this.keywords,
        datePublished = this.datePublished,
        score = this.score,
        sortId = this.sortId,
        null,
        imageId = this.image?.mapToApiImage()?.id
    )
}

fun List<ApiRecipe>.mapToDatabaseRecipes(): List<DatabaseRecipe> {
    return this.map {
        it.mapToDatabaseRecipe()
    }
}


fun ApiRecipe.mapToDatabaseImage(): Pair<DatabaseImage, List<DatabaseFormat>>? {
    return image?.mapToApiImage()?.mapToDatabaseImageWithFormats()
}


/**
 * Recipes without a mappable image are dropped, and all formats are merged into one list, so
 * neither list lines up with the input by index.
 */
fun List<ApiRecipe>.mapToDatabaseImages(): Pair<List<DatabaseImage>, List<DatabaseFormat>> {
    val images = this.mapNotNull { it.mapToDatabaseImage() }
    return images.map { it.first }.toList() to images.flatMap { it.second }.toList()
}
