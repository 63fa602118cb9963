/*
 * Room DAO for the shopping cart. Reads return Flows that re-emit whenever cart_table changes, and
 * writes replace rows that share a key. UI CartItems go through mapToDatabaseCartItem before
 * storage, so callers can pass UI objects directly.
 */
package com.ixrivia.whattoeat.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixrivia.whattoeat.model.database.DatabaseCartItem
import com.ixrivia.whattoeat.model.database.DatabaseCartItemEntity
import com.ixrivia.whattoeat.model.database.DatabaseFormat
import com.ixrivia.whattoeat.model.database.DatabaseImage
import com.ixrivia.whattoeat.model.mappers.databaseToUi.mapToDatabaseCartItem
import com.ixrivia.whattoeat.model.ui.CartItem
import kotlinx.coroutines.flow.Flow

@Dao
interface CartDao {
    @Transaction
    @Query("SELECT * FROM cart_table")
    fun getAll(): Flow<List<DatabaseCartItem>>

    @Transaction
    @Query("SELECT * FROM cart_table WHERE cart_table.id = :id LIMIT 1")
    fun getById(id: Long): Flow<DatabaseCartItem>

    /**
     * REPLACE deletes a row with the same primary key before inserting, so re-adding an item
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: DatabaseCartItemEntity)

    suspend fun insertCartItem(item: CartItem) =
        insertItem(item.mapToDatabaseCartItem())

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<DatabaseCartItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(images: List<DatabaseImage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImagesFormats(imagesFormats: List<DatabaseFormat>)

    @Delete
    suspend fun delete(item: DatabaseCartItemEntity)

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM cart_table WHERE cart_table.id = :id")
    suspend fun deleteItemById(id: Long)

    @Query("DELETE FROM cart_table")
    suspend fun deleteAll()
}
