/*
 * Converts API recipes into UI recipe models, turning raw time, serving and calorie values into
 * display text through the databaseToUi helpers. The list mapper applies the single-recipe mapper
 * to each element in order, and the image mapper converts each size variant with the format
 * mapper.
 */
package com.ixrivia.whattoeat.model.mappers.apiToDatabase

import com.ixrivia.whattoeat.model.api.ApiRecipe
import com.ixrivia.whattoeat.model.api.Image
import com.ixrivia.whattoeat.model.mappers.databaseToUi.getCaloriesText
import com.ixrivia.whattoeat.model.mappers.databaseToUi.getServingText
import com.ixrivia.whattoeat.model.mappers.databaseToUi.getTimeText
import com.ixrivia.whattoeat.model.ui.Recipe

/**
 * The image arrives wrapped in a response: mapToApiImage unwraps it and copies the wrapper id onto
 * it, so a missing image or an empty data envelope both give a null UI image.
 */
fun ApiRecipe.mapToUIRecipe(): Recipe = Recipe(
    id = id,
    title = title,
    description = description,
    prepTime = getTimeText(prepTime),
    totalTime = getTimeText(totalTime),
    yield = getServingText(yield),
    calories = getCaloriesText(calories),
    keywords = keywords,
    score = score,
    sortId = sortId,
    image = image?.mapToApiImage()?.mapToUIImage(),
    datePublished = datePublished
)

fun List<ApiRecipe>.mapToUIRecipes(): List<Recipe> = map {
    it.mapToUIRecipe()
}

/**
 * A null name becomes an empty string, and each absent size variant stays null instead of failing;
 * the timestamps are carried as their toString text.
 */
fun Image.mapToUIImage(): com.ixrivia.whattoeat.model.ui.Image =
    com.ixrivia.whattoeat.model.ui.Image(
        id = id,
        name = name ?: "",
        url = url,
        formats = com.ixrivia.whattoeat.model.ui.Formats(
            xsmall = formats?.xsmall?.mapToUIImageFormat(),
            small = formats?.small?.mapToUIImageFormat(),
            medium = formats?.medium?.mapToUIImageFormat(),
            large = formats?.large?.mapToUIImageFormat(),
            xlarge = formats?.xlarge?.mapToUIImageFormat(),
            thumbnail = formats?.thumbnail?.mapToUIImageFormat()
        ),
        ext = ext,
        mime = mime,
        width = width,
        height = height,
        size = size,
        updatedAt = updatedAt?.toString(),
        createdAt = createdAt?.toString()
    )

fun com.ixrivia.whattoeat.model.api.Format.mapToUIImageFormat(): com.ixrivia.whattoeat.model.ui.Format =
    com.ixrivia.whattoeat.model.ui.Format(
        name = name,
        hash = hash,
        path = path,
        url = url,
        ext = ext,
        mime = mime,
        width = width,
        height = height,
        size = size
    )
