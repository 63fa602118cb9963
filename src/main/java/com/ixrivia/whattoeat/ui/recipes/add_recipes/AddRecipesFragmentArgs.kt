/*
 * Holds the four navigation arguments for the add-recipes screen and turns them into, or rebuilds
 * them from, a Bundle or a SavedStateHandle under the keys mealDate, title, menuTitle and menuId.
 * The two to-methods write all four keys, and the two companion readers read them back. Both
 * readers require title and menuTitle and use -1 when mealDate or menuId is absent, so a value
 * written by one form reads back equal through the matching reader.
 */
package com.ixrivia.whattoeat.ui.recipes.add_recipes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddRecipesFragmentArgs(
    val title: String,
    val menuTitle: String,
    val mealDate: Long = -1L,
    val menuId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("mealDate", this.mealDate)
        result.putString("title", this.title)
        result.putString("menuTitle", this.menuTitle)
        result.putLong("menuId", this.menuId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mealDate", this.mealDate)
        result.set("title", this.title)
        result.set("menuTitle", this.menuTitle)
        result.set("menuId", this.menuId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddRecipesFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any key is
            // read.
            bundle.classLoader = AddRecipesFragmentArgs::class.java.classLoader
            val _mealDate : Long
            // An absent key falls back to -1, matching the constructor default, rather than
            // failing.
            if (bundle.containsKey("mealDate")) {
                _mealDate = bundle.getLong("mealDate")
            } else {
                _mealDate = -1L
            }
            val _title : String?
            if (bundle.containsKey("title")) {
                _title = bundle.getString("title")
                // A key can be present yet hold null, which the non-null property cannot take, so
                // this case throws just like a missing key.
                if (_title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val _menuTitle : String?
            if (bundle.containsKey("menuTitle")) {
                _menuTitle = bundle.getString("menuTitle")
                if (_menuTitle == null) {
                    throw IllegalArgumentException("Argument \"menuTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menuTitle\" is missing and does not have an android:defaultValue")
            }
            val _menuId : Long
            if (bundle.containsKey("menuId")) {
                _menuId = bundle.getLong("menuId")
            } else {
                _menuId = -1L
            }
            // The constructor takes title and menuTitle first, then mealDate and menuId, which
            // differs from the order the keys were read in.
            return AddRecipesFragmentArgs(_title, _menuTitle, _mealDate, _menuId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddRecipesFragmentArgs {
            val _mealDate : Long?
            if (savedStateHandle.contains("mealDate")) {
                _mealDate = savedStateHandle["mealDate"]
                // The handle returns a nullable object, so a mealDate key stored with a null value
                // is rejected here instead of being unboxed.
                if (_mealDate == null) {
                    throw IllegalArgumentException("Argument \"mealDate\" of type long does not support null values")
                }
            } else {
                // Same -1 fallback as the Bundle reader, so both restore paths agree on a missing
                // date.
                _mealDate = -1L
            }
            val _title : String?
            if (savedStateHandle.contains("title")) {
                _title = savedStateHandle["title"]
                if (_title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val _menuTitle : String?
            if (savedStateHandle.contains("menuTitle")) {
                _menuTitle = savedStateHandle["menuTitle"]
                if (_menuTitle == null) {
                    throw IllegalArgumentException("Argument \"menuTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menuTitle\" is missing and does not have an android:defaultValue")
            }
            val _menuId : Long?
            if (savedStateHandle.contains("menuId")) {
                _menuId = savedStateHandle["menuId"]
                // As with mealDate, a present but null Long is rejected rather than replaced by
                // the default.
                if (_menuId == null) {
                    throw IllegalArgumentException("Argument \"menuId\" of type long does not support null values")
                }
            } else {
                _menuId = -1L
            }
            return AddRecipesFragmentArgs(_title, _menuTitle, _mealDate, _menuId)
        }
    }
}
