/*
 * Holds the arguments a menu-recipe screen receives: a required menuId and a title with a default.
 * It converts them to and from a Bundle or a SavedStateHandle. The to* methods write both values
 * under the same keys the from* methods read, so a round trip gives back an equal object. Reading
 * throws IllegalArgumentException when menuId is absent or when title is present but null. An
 * absent title falls back to the same default the constructor uses.
 */
package com.ixrivia.whattoeat.ui.menu.recipes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MenuRecipeFragmentArgs(
    val menuId: Long,
    val title: String = "قائمتي"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("menuId", this.menuId)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("menuId", this.menuId)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuRecipeFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks with this
            // class's loader.
            bundle.classLoader = MenuRecipeFragmentArgs::class.java.classLoader
            val __menuId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // hide an absent menuId.
            if (bundle.containsKey("menuId")) {
                __menuId = bundle.getLong("menuId")
            } else {
                throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing title gets the constructor's default, so a bundle holding only
                // menuId=5 yields (5, default title).
                __title = "قائمتي"
            }
            return MenuRecipeFragmentArgs(__menuId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuRecipeFragmentArgs {
            val __menuId : Long?
            if (savedStateHandle.contains("menuId")) {
                // A value read from the handle may be null, which the non-null Long field cannot
                // take, so null is rejected here.
                __menuId = savedStateHandle["menuId"]
                if (__menuId == null) {
                    throw IllegalArgumentException("Argument \"menuId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "قائمتي"
            }
            return MenuRecipeFragmentArgs(__menuId, __title)
        }
    }
}
