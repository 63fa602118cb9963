/*
 * Holds the arguments for the suggestion screen and converts them to and from a Bundle or a
 * SavedStateHandle. There are two required arrays of cuisine and category ids, plus a menu id and
 * a suggestion date that default to -1. The to* methods write all four values under fixed string
 * keys, and the from* factories read those same keys back, so a key renamed on one side breaks the
 * other. Reading throws IllegalArgumentException when either id array is missing or null, while a
 * missing long falls back to -1.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.suggestion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SuggestionFragmentArgs(
    val cuisineIds: LongArray,
    val categoriesIds: LongArray,
    val menuId: Long = -1,
    val suggestionDate: Long = -1
) : NavArgs {
    /**
     * All four keys are written even when menuId or suggestionDate still hold -1, so fromBundle
     * later finds every key present and returns equal values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLongArray("cuisineIds", this.cuisineIds)
        result.putLongArray("categoriesIds", this.categoriesIds)
        result.putLong("menuId", this.menuId)
        result.putLong("suggestionDate", this.suggestionDate)
        return result
    }

    /**
     * The keys match toBundle, so fromSavedStateHandle reads back the same four values this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cuisineIds", this.cuisineIds)
        result.set("categoriesIds", this.categoriesIds)
        result.set("menuId", this.menuId)
        result.set("suggestionDate", this.suggestionDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestionFragmentArgs {
            // The loader is set before any read so the Bundle can unpack its values with this
            // app's classes.
            bundle.classLoader = SuggestionFragmentArgs::class.java.classLoader
            val __cuisineIds : LongArray?
            if (bundle.containsKey("cuisineIds")) {
                __cuisineIds = bundle.getLongArray("cuisineIds")
                // The key can be present with a null value, so presence alone is not enough; a
                // missing key and a null array both throw, each with its own message.
                if (__cuisineIds == null) {
                    throw IllegalArgumentException("Argument \"cuisineIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cuisineIds\" is missing and does not have an android:defaultValue")
            }
            val __categoriesIds : LongArray?
            if (bundle.containsKey("categoriesIds")) {
                __categoriesIds = bundle.getLongArray("categoriesIds")
                if (__categoriesIds == null) {
                    throw IllegalArgumentException("Argument \"categoriesIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoriesIds\" is missing and does not have an android:defaultValue")
            }
            val __menuId : Long
            // Bundle.getLong returns 0 for an absent key, so without this check a missing menuId
            // would come back as 0 instead of -1.
            if (bundle.containsKey("menuId")) {
                __menuId = bundle.getLong("menuId")
            } else {
                // -1 matches the constructor default, so both ways of omitting the value give the
                // same result.
                __menuId = -1
            }
            val __suggestionDate : Long
            if (bundle.containsKey("suggestionDate")) {
                __suggestionDate = bundle.getLong("suggestionDate")
            } else {
                __suggestionDate = -1
            }
            return SuggestionFragmentArgs(__cuisineIds, __categoriesIds, __menuId, __suggestionDate)
        }

        /**
         * Unlike fromBundle, the longs here are read as nullable Long, because a SavedStateHandle
         * can hold a null under a key.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SuggestionFragmentArgs {
            val __cuisineIds : LongArray?
            if (savedStateHandle.contains("cuisineIds")) {
                __cuisineIds = savedStateHandle["cuisineIds"]
                if (__cuisineIds == null) {
                    throw IllegalArgumentException("Argument \"cuisineIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cuisineIds\" is missing and does not have an android:defaultValue")
            }
            val __categoriesIds : LongArray?
            if (savedStateHandle.contains("categoriesIds")) {
                __categoriesIds = savedStateHandle["categoriesIds"]
                if (__categoriesIds == null) {
                    throw IllegalArgumentException("Argument \"categoriesIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoriesIds\" is missing and does not have an android:defaultValue")
            }
            val __menuId : Long?
            if (savedStateHandle.contains("menuId")) {
                __menuId = savedStateHandle["menuId"]
                // A menuId key that holds null throws rather than falling back to -1; only a
                // missing key uses the default.
                if (__menuId == null) {
                    throw IllegalArgumentException("Argument \"menuId\" of type long does not support null values")
                }
            } else {
                __menuId = -1
            }
            val __suggestionDate : Long?
            if (savedStateHandle.contains("suggestionDate")) {
                __suggestionDate = savedStateHandle["suggestionDate"]
                if (__suggestionDate == null) {
                    throw IllegalArgumentException("Argument \"suggestionDate\" of type long does not support null values")
                }
            } else {
                __suggestionDate = -1
            }
            return SuggestionFragmentArgs(__cuisineIds, __categoriesIds, __menuId, __suggestionDate)
        }
    }
}
