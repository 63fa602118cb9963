/*
 * Converts database recipe rows and their joined cuisine, category, instruction, ingredient and
 * image records into the UI model types, recursing through the nested mappers so one details row
 * becomes one RecipeDetails tree. Raw stored strings for time, servings and calories are turned
 * into Arabic display text on the way. Missing nested records stay null rather than becoming empty
 * lists, and missing text fields mostly become "". The mappers are pure functions with no shared
 * state, so they can be called in any order.
 */
package com.ixrivia.whattoeat.model.mappers.databaseToUi

import com.ixrivia.whattoeat.model.database.DatabaseCategory
import com.ixrivia.whattoeat.model.database.DatabaseCuisine
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImageWithFormats
import com.ixrivia.whattoeat.model.database.DatabaseIngredient
import com.ixrivia.whattoeat.model.database.DatabaseInstruction
import com.ixrivia.whattoeat.model.database.DatabaseRecipeDetails
import com.ixrivia.whattoeat.model.database.DatabaseRecipeIngredient
import com.ixrivia.whattoeat.model.database.DatabaseRecipeIngredientCategory
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.ui.Category
import com.ixrivia.whattoeat.model.ui.Cuisine
import com.ixrivia.whattoeat.model.ui.Format
import com.ixrivia.whattoeat.model.ui.Formats
import com.ixrivia.whattoeat.model.ui.Image
import com.ixrivia.whattoeat.model.ui.Ingredient
import com.ixrivia.whattoeat.model.ui.Instruction
import com.ixrivia.whattoeat.model.ui.Recipe
import com.ixrivia.whattoeat.model.ui.RecipeDetails
import com.ixrivia.whattoeat.model.ui.RecipeIngredient
import com.ixrivia.whattoeat.model.ui.RecipeIngredientCategory
import com.ixrivia.whattoeat.model.uitls.ImageSize

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.time.Duration

/**
 * A null title becomes "" while description and keywords pass through unchanged, so callers must
 * still handle nulls there.
 */
fun DatabaseRecipeWithImage.mapToRecipe(): Recipe {
    return Recipe(
        id = this.recipe.id,
        title = this.recipe.title ?: "",
        description = this.recipe.description,
        prepTime = getTimeText(this.recipe.prepTime),
        totalTime = getTimeText(this.recipe.totalTime),
        yield = getServingText(this.recipe.yield),
        calories = getCaloriesText(this.recipe.calories),
        keywords = this.recipe.keywords,
        score = this.recipe.score,
        sortId = this.recipe.sortId,
        datePublished = this.recipe.datePublished,
        image = this.image?.mapToImage()
    )
}

fun List<DatabaseRecipeWithImage>.mapToRecipes(): List<Recipe> {
    return this.map { it.mapToRecipe() }
}

/**
 * Nested collections keep their nullness: a null instructions list yields null instructions, not
 * an empty list, and each element is mapped one-to-one in its original order.
 */
fun DatabaseRecipeDetails.mapToRecipeDetails(): RecipeDetails {
    return RecipeDetails(
        id = this.recipe.id,
        title = this.recipe.title ?: "",
        description = this.recipe.description,
        prepTime = getTimeText(this.recipe.prepTime),
        totalTime = getTimeText(this.recipe.totalTime),
        yield = getServingText(this.recipe.yield),
        calories = getCaloriesText(this.recipe.calories),
        keywords = this.recipe.keywords,
        score = this.recipe.score,
        sortId = this.recipe.sortId,
        lastUpdatedAt = this.recipe.lastUpdatedAt,
        image = this.image?.mapToImage(),
        cuisine = this.cuisine?.mapToCuisine(),
        category = this.category?.mapToCategories(),
        instructions = this.instructions?.mapToInstructions(),
        ingredients = this.ingredients?.mapToIngredientsCategories()
    )
}

/**
 * "0" is treated like a missing value, so "0" and "" both give "", while "250" gives the number
 * followed by the Arabic unit word and a trailing space.
 */
fun getCaloriesText(calories: String?): String {
    return if (calories.isNullOrEmpty() || calories == "0") {
        ""
    } else {
        "$calories سعرة حرارية "
    }
}

fun getServingText(yield: String?): String {
    return if (yield.isNullOrEmpty()) ""
    else {
        // toInt throws NumberFormatException for non-numeric text such as "2-3", so the stored
        // value must be a plain integer.
        val servingSize = yield.toInt()
        // "4" picks the plural branch, "2" the dual form, and 1, 0 or any negative number all fall
        // to the singular text.
        when {
            servingSize > 2 -> "$servingSize أفراد"
            servingSize == 2 -> "فردان"
            else -> "فرد واحد"
        }
    }
}

fun getTimeText(time: String?): String {
    return if (time.isNullOrEmpty()) "" else {
        // Duration.parse accepts ISO-8601 text such as "PT1H30M" and throws
        // IllegalArgumentException on anything it cannot read.
        val duration = Duration.parse(time)
        // Whole seconds are split manually, so days fold into hours: "PT1H30M" is 5400 s, giving
        // hours 1, minutes 30, seconds 0.
        val hours = duration.inWholeSeconds / 3600
        val minutes = (duration.inWholeSeconds % 3600) / 60
        val seconds = duration.inWholeSeconds % 60
        // Zero parts are skipped and trim drops the final space, so the example gives "1 ساعة 30
        // دقيقة" and a zero duration gives "".
        buildString {
            if (hours > 0) {
                append("$hours ساعة ")
            }
            if (minutes > 0) {
                append("$minutes دقيقة ")
            }
            if (seconds > 0) {
                append("$seconds  ثانية ")
            }
        }.trim()
    }
}

fun List<DatabaseRecipeDetails>.mapToRecipesDetails(): List<RecipeDetails> {
    return this.map { it.mapToRecipeDetails() }
}

fun DatabaseCuisine.mapToCuisine(): Cuisine {
    return Cuisine(
        id = this.cuisine.id,
        name = this.cuisine.name,
        image = this.image?.mapToImage()
    )
}

fun DatabaseCategory.mapToCategory(): Category {
    return Category(
        id = this.category.id,
        name = this.category.name,
        image = this.image?.mapToImage()
    )
}

fun List<DatabaseCategory>.mapToCategories(): List<Category> {
    return this.map { it.mapToCategory() }
}

fun DatabaseInstruction.mapToInstruction(): Instruction {
    return Instruction(
        this.instruction.id,
        this.instruction.name,
        this.instruction.description,
        this.image?.mapToImage()
    )
}

fun List<DatabaseInstruction>.mapToInstructions(): List<Instruction> {
    return this.map { it.mapToInstruction() }
}


/**
 * A null recipeIngredients list stays null in the resulting category.
 */
fun DatabaseRecipeIngredientCategory.mapToIngredientCategory(): RecipeIngredientCategory {
    return RecipeIngredientCategory(
        this.category.id,
        this.category.name,
        this.recipeIngredients?.mapToRecipeIngredients()
    )
}

fun List<DatabaseRecipeIngredientCategory>.mapToIngredientsCategories(): List<RecipeIngredientCategory> {
    return this.map { it.mapToIngredientCategory() }
}
fun DatabaseRecipeIngredient.mapToRecipeIngredient(): RecipeIngredient {
    // let runs even when the name is null, and isNullOrEmpty then yields "", so no amount or notes
    // are shown without a name.
    val name = this.ingredient?.ingredient?.name.let { ingredientName ->
        if (ingredientName.isNullOrEmpty()) "" else {
            // For name "Flour", amount "2 cups" and notes "sifted" this builds "Flour : 2 cups
            // sifted"; empty amount or notes are left out along with their separator.
            buildString {
                append(ingredientName)
                // The qualified this is needed because inside buildString plain this is the
                // StringBuilder.
                if (!this@mapToRecipeIngredient.recipeIngredient.amount.isNullOrEmpty())
                    append(" : ${this@mapToRecipeIngredient.recipeIngredient.amount}")
                if (!this@mapToRecipeIngredient.recipeIngredient.notes.isNullOrEmpty())
                    append(" ${this@mapToRecipeIngredient.recipeIngredient.notes}")
            }
        }
    }
    // -1 marks a row with no linked ingredient; amount and notes are still passed raw beside the
    // combined display name.
    return RecipeIngredient(
        id = this.ingredient?.ingredient?.id ?: -1,
        name = name,
        ingredient = this.ingredient?.mapToIngredient(),
        amount = this.recipeIngredient.amount,
        notes = this.recipeIngredient.notes,
        image = this.ingredient?.image?.mapToImage()
    )
}

fun DatabaseIngredient.mapToIngredient(): Ingredient {
    return Ingredient(
        this.ingredient.id,
        this.ingredient.name,
        this.image?.mapToImage(),
    )
}

fun List<DatabaseIngredient>.mapToUIIngredients(): List<Ingredient> {
    return this.map { it.mapToIngredient() }
}

fun List<DatabaseRecipeIngredient>.mapToRecipeIngredients(): List<RecipeIngredient> {
    return this.map { it.mapToRecipeIngredient() }
}

fun DatabaseFormat.mapToUiFormat(): Format {
    return Format(
        name = this.name,
        hash = this.hash,
        path = this.path,
        url = this.url,
        ext = this.ext,
        mime = this.mime,
        width = this.width,
        height = this.height,
        size = this.size
    )
}

// Returns null when none of the known image sizes is present.
fun List<DatabaseFormat>.mapToUiFormats(): Formats? {
    // Only the first format of each size is kept, so later duplicates of the same size are
    // ignored.
    val xSmallFormat = this.firstOrNull { it.imageSize == ImageSize.XSMALL }?.mapToUiFormat()
    val smallFormat = this.firstOrNull { it.imageSize == ImageSize.SMALL }?.mapToUiFormat()
    val mediumFormat = this.firstOrNull { it.imageSize == ImageSize.MEDIUM }?.mapToUiFormat()
    val largeFormat = this.firstOrNull { it.imageSize == ImageSize.LARGE }?.mapToUiFormat()
    val xLargeFormat = this.firstOrNull { it.imageSize == ImageSize.XLARGE }?.mapToUiFormat()
    val thumbnailFormat = this.firstOrNull { it.imageSize == ImageSize.THUMBNAIL }?.mapToUiFormat()
    // An empty list, or one where no format matches any of these six sizes, returns null instead
    // of a Formats with all fields null.
    return if (xSmallFormat != null || smallFormat != null || mediumFormat != null || largeFormat != null || xLargeFormat != null || thumbnailFormat != null) {
        Formats(
            xsmall = xSmallFormat,
            small = smallFormat,
            medium = mediumFormat,
            large = largeFormat,
            xlarge = xLargeFormat,
            thumbnail = thumbnailFormat
        )
    } else null
}

fun DatabaseImageWithFormats.mapToImage(): Image {
    // A new formatter is built on every call, so nothing is shared between images; the UTC zone
    // makes the literal 'Z' suffix match the printed time.
    val dateISO = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    return Image(
        id = this.image.id,
        name = this.image.hash,
        url = this.image.url,
        formats = this.formats?.mapToUiFormats(),
        ext = this.image.ext,
        mime = this.image.mime,
        width = this.image.width,
        height = this.image.height,
        size = this.image.size,
        createdAt = this.image.createdAt?.let { dateISO.format(it) },
        updatedAt = this.image.updatedAt?.let { dateISO.format(it) }
    )
}
