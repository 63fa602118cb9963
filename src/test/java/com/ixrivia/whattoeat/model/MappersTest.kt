/*
 * Tests the mappers in both directions, using Gson-parsed JSON and hand-built database rows. On
 * the API path, a list response is parsed, mapped to explore items and then to database rows. The
 * test checks ids, explore-to-recipe cross references and one format row per image size, and
 * checks that recipe details keep their cuisine and image. On the database path, the recipe helper
 * builds a DatabaseRecipeWithImage, and the tests check that formats land in their size slots and
 * that duration, servings and calorie fields come back as display text.
 */
package com.ixrivia.whattoeat.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrivia.whattoeat.model.api.ApiExplore
import com.ixrivia.whattoeat.model.api.ApiListResponse
import com.ixrivia.whattoeat.model.api.ApiRecipeDetails
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.database.DatabaseImageWithFormats
import com.ixrivia.whattoeat.model.database.DatabaseRecipe
import com.ixrivia.whattoeat.model.database.DatabaseRecipeWithImage
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToApiExplore
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseExplore
import com.ixrivia.whattoeat.model.mappers.apiToDatabase.mapToDatabaseRecipe
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToRecipe
import com.ixrivia.whattoeat.model.uitls.ImageSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MappersTest {

    /**
     * Shared image JSON with three formats; the format under the key meduim is expected to become
     * the MEDIUM row.
     */
    private val image = """{"id": 5, "hash": "pasta", "url": "http://h/pasta.png", "formats": {
        "thumbnail": {"hash": "t_pasta", "url": "http://h/t.png"},
        "meduim": {"hash": "m_pasta", "url": "http://h/m.png"},
        "xsmall": {"hash": "xs_pasta", "url": "http://h/xs.png"}}}"""

    @Test
    fun apiToDatabase_wrapperIdWinsAndFormatsAreStoredPerSize() {
        // The first item's wrapper id 7 differs from its attributes id 99, and the second item has
        // null attributes.
        val json = """{"data": [
            {"id": 7, "attributes": {"id": 99, "name": "Trending", "type": "LARGE_RECIPE", "image": $image,
                "recipes": [{"id": 11, "title": "Pasta"}]}},
            {"id": 8, "attributes": null}],
            "meta": {"pagination": {"page": 1, "pageSize": 20, "pageCount": 1, "total": 1}}}"""
        val response: ApiListResponse<ApiExplore> =
            Gson().fromJson(json, object : TypeToken<ApiListResponse<ApiExplore>>() {}.type)

        // Only the wrapper with attributes survives, and it keeps the wrapper id 7 rather than 99.
        val explores = response.mapToApiExplore()!!
        assertEquals(listOf(7L), explores.map { it.id })
        val items = explores.mapToDatabaseExplore()
        assertEquals(7L, items.explore!!.single().id)
        // imageId links the explore row to image 5 from the nested image JSON.
        assertEquals(5L, items.explore!!.single().imageId)
        // One cross-reference row per recipe in the explore item, pairing explore 7 with recipe
        // 11.
        assertEquals(listOf(7L to 11L), items.exploreRecipesCrossRef!!.map { it.exploreId to it.recipeId })
        // Each format row is keyed by its ImageSize and carries over its own hash.
        assertEquals(
            mapOf(ImageSize.MEDIUM to "m_pasta", ImageSize.XSMALL to "xs_pasta", ImageSize.THUMBNAIL to "t_pasta"),
            items.formats!!.associate { it.imageSize to it.hash }
        )
        // Every format row points back to image 5.
        assertEquals(setOf(5L), items.formats!!.map { it.imageId }.toSet())
        assertEquals(1, response.meta?.pagination?.pageCount)
    }

    @Test
    fun apiRecipeDetails_keepsCuisineAndImage() {
        val details = Gson().fromJson(
            """{"id": 11, "title": "Pasta", "keywords": "quick", "image": $image, "cuisine": {"id": 3, "name": "Italian"}}""",
            ApiRecipeDetails::class.java
        )
        // The second part is a nullable pair of the image row and its format rows.
        val (recipe, imageWithFormats) = details.mapToDatabaseRecipe()
        assertEquals(3L, recipe.cuisineId)
        assertEquals("quick", recipe.keywords)
        assertEquals(5L, imageWithFormats!!.first.id)
        // Three formats in the JSON give three format rows.
        assertEquals(3, imageWithFormats.second.size)
    }

    /**
     * Format row attached to image 5 whose hash is the size name and whose url ends in that name;
     * the other fields are left null.
     */
    private fun format(size: ImageSize) =
        DatabaseFormat(size.name, null, null, "http://h/${size.name}.png", 5, size, null, null, null, null, null)

    /**
     * Builds recipe 11 with image 5 carrying XSMALL, THUMBNAIL and LARGE formats and maps it to
     * the UI model, so each test varies only the four text fields.
     */
    private fun recipe(prepTime: String?, totalTime: String?, yield: String?, calories: String?) =
        DatabaseRecipeWithImage(
            DatabaseRecipe(11, "Pasta", null, prepTime, totalTime, yield, calories, null, null, 0, 0, null, 5),
            DatabaseImageWithFormats(
                DatabaseImage(5, "pasta", null, "http://h/pasta.png", null, null, null, null, null, null, null),
                listOf(format(ImageSize.XSMALL), format(ImageSize.THUMBNAIL), format(ImageSize.LARGE))
            )
        ).mapToRecipe()

    @Test
    fun databaseToUi_eachImageSizeGoesToItsOwnSlot() {
        val formats = recipe(null, null, null, null).image!!.formats!!
        assertEquals("http://h/XSMALL.png", formats.xsmall?.url)
        assertEquals("http://h/THUMBNAIL.png", formats.thumbnail?.url)
        assertEquals("http://h/LARGE.png", formats.large?.url)
        // No SMALL format was stored, so that slot stays null rather than taking another size.
        assertNull(formats.small)
    }

    @Test
    fun databaseToUi_timesServingsAndCaloriesAreDisplayText() {
        // The durations PT1H30M and PT45M become hour and minute text, and a calorie value of 0
        // becomes empty text.
        val recipe = recipe("PT1H30M", "PT45M", "4", "0")
        assertEquals("1 ساعة 30 دقيقة", recipe.prepTime)
        assertEquals("45 دقيقة", recipe.totalTime)
        assertEquals("4 أفراد", recipe.yield)
        assertEquals("", recipe.calories)
        // Servings of 2 and 1 get their own wording instead of the number; the calorie text keeps
        // a trailing space.
        assertEquals("فردان", recipe("", "", "2", "520").yield)
        assertEquals("فرد واحد", recipe("", "", "1", "520").yield)
        assertEquals("520 سعرة حرارية ", recipe("", "", "1", "520").calories)
    }
}
