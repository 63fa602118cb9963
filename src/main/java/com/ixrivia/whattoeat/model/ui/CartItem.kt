/*
 * Holds one cart entry: its id, optional name and image, and update time.
 */
package com.ixrivia.whattoeat.model.ui

import java.util.Date

data class CartItem(
    val id: Long,
    val name: String?,
    val image: Image?,
    val updatedAt: Date
)
