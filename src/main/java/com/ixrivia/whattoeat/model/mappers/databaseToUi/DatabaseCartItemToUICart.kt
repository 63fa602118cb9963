/*
 * Converts cart items between the database form, the UI CartItem and the storable entity, and
 * turns an Ingredient into a cart item; the list helper keeps element order.
 */
package com.ixrivia.whattoeat.model.mappers.databaseToUi

import com.ixrivia.whattoeat.model.database.DatabaseCartItem
import com.ixrivia.whattoeat.model.database.DatabaseCartItemEntity
import com.ixrivia.whattoeat.model.ui.CartItem
import com.ixrivia.whattoeat.model.ui.Ingredient
import java.util.Date

fun DatabaseCartItem.mapToUICart(): CartItem = CartItem(
    id = cartItemEntity.id,
    name = cartItemEntity.name,
    image = image?.mapToImage(),
    updatedAt = cartItemEntity.updatedAt
)


/**
 * updatedAt is the current time at the call, so each conversion gives a fresh timestamp rather
 * than anything taken from the ingredient.
 */
fun Ingredient.mapToCartItem(): CartItem = CartItem(
    id = id,
    name = name,
    image = image,
    updatedAt = Date()
)


/**
 * Only the image's id is stored; a null image gives a null imageId.
 */
fun CartItem.mapToDatabaseCartItem(): DatabaseCartItemEntity = DatabaseCartItemEntity(
    id = id,
    name = name,
    imageId = image?.id,
    updatedAt = updatedAt
)


fun List<DatabaseCartItem>.mapToUiCartList(): List<CartItem> = this.map {
    it.mapToUICart()
}
