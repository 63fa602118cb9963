/*
 * Carries the arguments for the suggested-meals screen and converts them to and from a Bundle or a
 * SavedStateHandle under five fixed string keys. The two writers store every field, and the two
 * readers rebuild the object from those keys. Both id arrays are required, while each long falls
 * back to -1 when its key is absent. Writers and readers must use identical key strings, or a
 * round trip loses values or throws.
 */
package com.ixrivia.whattoeat.ui.what_to_eat.meals_suggestion

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Being a data class, equality and hashCode on the LongArray fields compare array references, not
 * contents, so two instances holding equal ids can still be unequal.
 */
data class SuggestedMealsFragmentArgs(
  val cuisineIds: LongArray,
  val categoriesIds: LongArray,
  val menuId: Long = -1,
  val startDate: Long = -1,
  val endDate: Long = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the strings in fromBundle; a mismatch surfaces there as the
    // missing-argument exception.
    result.putLongArray("cuisineIds", this.cuisineIds)
    result.putLongArray("categoriesIds", this.categoriesIds)
    // The longs are always written, even when -1, so fromBundle takes its containsKey branch and
    // reads back the same value.
    result.putLong("menuId", this.menuId)
    result.putLong("startDate", this.startDate)
    result.putLong("endDate", this.endDate)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same keys as fromSavedStateHandle, which reads each value back by key.
    result.set("cuisineIds", this.cuisineIds)
    result.set("categoriesIds", this.categoriesIds)
    result.set("menuId", this.menuId)
    result.set("startDate", this.startDate)
    result.set("endDate", this.endDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuggestedMealsFragmentArgs {
      // Sets the loader the Bundle uses for unparcelling before any key is read.
      bundle.setClassLoader(SuggestedMealsFragmentArgs::class.java.classLoader)
      val __cuisineIds : LongArray?
      if (bundle.containsKey("cuisineIds")) {
        __cuisineIds = bundle.getLongArray("cuisineIds")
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
      // Example: a Bundle holding only the two arrays gives menuId, startDate and endDate all -1,
      // matching the constructor defaults.
      if (bundle.containsKey("menuId")) {
        // Bundle.getLong returns 0, not -1, if the key exists but holds a non-long value.
        __menuId = bundle.getLong("menuId")
      } else {
        __menuId = -1
      }
      val __startDate : Long
      if (bundle.containsKey("startDate")) {
        __startDate = bundle.getLong("startDate")
      } else {
        __startDate = -1
      }
      val __endDate : Long
      if (bundle.containsKey("endDate")) {
        __endDate = bundle.getLong("endDate")
      } else {
        __endDate = -1
      }
      return SuggestedMealsFragmentArgs(
          __cuisineIds,
          __categoriesIds,
          __menuId,
          __startDate,
          __endDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuggestedMealsFragmentArgs {
      val __cuisineIds : LongArray?
      if (savedStateHandle.contains("cuisineIds")) {
        // The value is read through the generic getter typed by the declared LongArray? variable.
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
        if (__menuId == null) {
          throw IllegalArgumentException("Argument \"menuId\" of type long does not support null values")
        }
      } else {
        __menuId = -1
      }
      val __startDate : Long?
      if (savedStateHandle.contains("startDate")) {
        __startDate = savedStateHandle["startDate"]
        if (__startDate == null) {
          throw IllegalArgumentException("Argument \"startDate\" of type long does not support null values")
        }
      } else {
        __startDate = -1
      }
      val __endDate : Long?
      if (savedStateHandle.contains("endDate")) {
        __endDate = savedStateHandle["endDate"]
        if (__endDate == null) {
          throw IllegalArgumentException("Argument \"endDate\" of type long does not support null values")
        }
      } else {
        __endDate = -1
      }
      // Every nullable local is non-null here because each null path above has already thrown.
      return SuggestedMealsFragmentArgs(
          __cuisineIds,
          __categoriesIds,
          __menuId,
          __startDate,
          __endDate)
    }
  }
}
