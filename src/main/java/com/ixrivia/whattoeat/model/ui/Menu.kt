/*
 * Holds a menu's id, name, last update Date and an optional Image.
 */
package com.ixrivia.whattoeat.model.ui

import java.util.Date

data class Menu(
    val id: Long,
    val name: String,
    val updatedAt: Date,
    val image: com.ixrivia.whattoeat.model.ui.Image?
)
