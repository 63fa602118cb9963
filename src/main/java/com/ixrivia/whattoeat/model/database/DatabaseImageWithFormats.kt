/*
 * Pairs a DatabaseImage with its DatabaseFormat list, which may itself be null.
 */
package com.ixrivia.whattoeat.model.database

data class DatabaseImageWithFormats(
    val image: DatabaseImage,
    val formats: List<DatabaseFormat>?
)
