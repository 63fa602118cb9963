/*
 * Holds the two navigation arguments of the what-to-eat screen, a meal date and a weak-suggestion
 * flag, and converts them to and from a Bundle or a SavedStateHandle under the keys "mealDate" and
 * "isWeakSuggestion". When a key is absent, both readers fall back to -1 and false, the same
 * values as the constructor defaults. A round trip through either container therefore yields an
 * equal instance. A SavedStateHandle key that is present but holds null is rejected rather than
 * defaulted.
 */
package com.ixrivia.whattoeat.ui.what_to_eat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatToEatFragmentArgs(
	val mealDate: Long = -1,
    val isWeakSuggestion: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("mealDate", this.mealDate)
        result.putBoolean("isWeakSuggestion", this.isWeakSuggestion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mealDate", this.mealDate)
        result.set("isWeakSuggestion", this.isWeakSuggestion)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatToEatFragmentArgs {
            // The class loader is set before any read, so values are unparceled with the loader of
            // this class.
            bundle.classLoader = WhatToEatFragmentArgs::class.java.classLoader
            val __mealDate : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // silently replace the -1 default with 0.
            if (bundle.containsKey("mealDate")) {
                __mealDate = bundle.getLong("mealDate")
            } else {
                __mealDate = -1
            }
            val __isWeakSuggestion : Boolean
            // getBoolean would already give false for a missing key, but the check keeps the
            // default in one visible place for each field.
            if (bundle.containsKey("isWeakSuggestion")) {
                __isWeakSuggestion = bundle.getBoolean("isWeakSuggestion")
            } else {
                __isWeakSuggestion = false
            }
            return WhatToEatFragmentArgs(__mealDate, __isWeakSuggestion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatToEatFragmentArgs {
            val __mealDate : Long?
            if (savedStateHandle.contains("mealDate")) {
                // Reading with the bracket operator yields a nullable value, so a key stored with
                // null ends in an exception rather than the default.
                __mealDate = savedStateHandle["mealDate"]
                if (__mealDate == null) {
                    throw IllegalArgumentException("Argument \"mealDate\" of type long does not support null values")
                }
            } else {
                __mealDate = -1
            }
            val __isWeakSuggestion : Boolean?
            if (savedStateHandle.contains("isWeakSuggestion")) {
                __isWeakSuggestion = savedStateHandle["isWeakSuggestion"]
                if (__isWeakSuggestion == null) {
                    throw IllegalArgumentException("Argument \"isWeakSuggestion\" of type boolean does not support null values")
                }
            } else {
                __isWeakSuggestion = false
            }
            return WhatToEatFragmentArgs(__mealDate, __isWeakSuggestion)
        }
    }
}
