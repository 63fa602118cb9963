/*
 * Converts DetailsFragment's arguments to and from the two containers navigation uses, a Bundle
 * and a SavedStateHandle, under the keys "id" and "title". The writers always store both keys, and
 * the matching reader turns them back into an equal object. Both readers reject a missing id and a
 * title stored as null; only an absent title gets the default.
 */
package com.ixrivia.whattoeat.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for DetailsFragment. id is required; title falls back to "الوصفة".
 */
data class DetailsFragmentArgs(
    val id: Long,
    val title: String = "الوصفة"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The loader is set before any read so the Bundle unparcels with the app's classes.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __id : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would pass silently as id 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A title key holding null is an error, not a cue for the default.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = "الوصفة"
            }
            return DetailsFragmentArgs(__id, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // Unlike a Bundle's long, the handle can hold null under "id", so that case has
                // its own error.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = "الوصفة"
            }
            return DetailsFragmentArgs(__id, __title)
        }
    }
}
