/*
 * Stores four timestamps as longs in a Preferences DataStore, one per content area, each with a
 * suspend save and get pair. Saves go through edit, gets read one snapshot of the data flow, and
 * an unset key reads as 0.
 */
package com.ixrivia.whattoeat.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull

/**
 * Scoped as a singleton so every injected caller shares this instance.
 */
@Singleton
class PreferenceManger @Inject constructor(private val dataStore: DataStore<Preferences>) {

    suspend fun saveExploreLastUpdatedTime(time: Long) {
        // edit suspends until the write completes, so a later get sees the new time.
        dataStore.edit {
            it[LAST_UPDATED_EXPLORE] = time
        }
    }

    suspend fun getExploreLastUpdatedTime(): Long {
        // firstOrNull reads one snapshot and stops collecting; if the flow ends without emitting,
        // the result is 0L.
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(LAST_UPDATED_EXPLORE) ?: 0L
    }
    //cuisine
    suspend fun getCuisineLastUpdatedTime(): Long {
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(LAST_UPDATED_CUISINES) ?: 0L
    }

    suspend fun saveCuisineLastUpdatedTime(time: Long) {
        dataStore.edit {
            it[LAST_UPDATED_CUISINES] = time
        }
    }


    // Categories
    suspend fun getCategoriesLastUpdatedTime(): Long {
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(LAST_UPDATED_CATEGORIES) ?: 0L
    }

    suspend fun saveCategoriesLastUpdatedTime(time: Long) {
        dataStore.edit {
            it[LAST_UPDATED_CATEGORIES] = time
        }
    }


    suspend fun saveIngredientsLastUpdatedTime(time: Long) {
        dataStore.edit {
            it[LAST_UPDATED_INGREDIENTS] = time
        }
    }

    suspend fun getIngredientsLastUpdatedTime(): Long {
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(LAST_UPDATED_INGREDIENTS) ?: 0L
    }

    companion object {
        /**
         * These strings are the stored key names; renaming one makes earlier saved times read as
         * 0.
         */
        val LAST_UPDATED_EXPLORE = longPreferencesKey("last_updated_explore")
        val LAST_UPDATED_CUISINES = longPreferencesKey("last_updated_cuisines")
        val LAST_UPDATED_CATEGORIES = longPreferencesKey("last_updated_categories")
        val LAST_UPDATED_INGREDIENTS = longPreferencesKey("last_updated_ingredients")

    }

}
