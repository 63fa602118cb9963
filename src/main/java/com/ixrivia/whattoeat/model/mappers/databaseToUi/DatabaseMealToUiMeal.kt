/*
 * Builds UI Meal objects for dates, with or without stored recipes. Each date gets an Arabic
 * weekday name, a longer Arabic date label and a today flag.
 */
package com.ixrivia.whattoeat.model.mappers.databaseToUi

import android.text.format.DateUtils
import com.ixrivia.whattoeat.model.database.DatabaseMeal
import com.ixrivia.whattoeat.model.ui.Meal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun DatabaseMeal.mapToUiMeal(): Meal {
    // Null recipes become an empty list, copied into a mutable list so the Meal's recipes can be
    // changed later.
    val recipes = this.recipes?.mapToRecipes() ?: emptyList()
    val dateFormat = SimpleDateFormat("EEEE", Locale("ar"))
    // Weekday, then day of month and full month name, separated by an Arabic comma, with all names
    // in Arabic.
    val fullDateFormat = SimpleDateFormat("EEEE، d MMMM", Locale("ar"))
    val date = this.meal.date
    return Meal(
        date = date,
        dayName = dateFormat.format(date),
        dateText = fullDateFormat.format(date),
        isToday = DateUtils.isToday(date.time),
        recipes = recipes.toMutableList()
    )
}

/**
 * Recipes stay null here, unlike mapToUiMeal, which always gives a list (possibly empty).
 */
fun Date.mapToMeal(): Meal {
    val dateFormat = SimpleDateFormat("EEEE", Locale("ar"))
    val fullDateFormat = SimpleDateFormat("EEEE، d MMMM", Locale("ar"))
    return Meal(
        date = this,
        dayName = dateFormat.format(this),
        dateText = fullDateFormat.format(this),
        isToday = DateUtils.isToday(this.time),
        recipes = null
    )
}

fun List<Date>.mapToMeals(): List<Meal> = map { it.mapToMeal() }
fun List<DatabaseMeal>.mapToUiMeals(): List<Meal> = map { it.mapToUiMeal() }
