/*
 * Carries the arguments for the explore-recipes screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys title, exploreId, cuisineId, categoryId and ingredientsIds. The
 * to-methods write every field as it is. The companion's from-methods read each key back and fall
 * back to the constructor defaults when a key is absent. They throw IllegalArgumentException when
 * ingredientsIds is absent or when a present key holds null.
 */
package com.ixrivia.whattoeat.ui.explore.explore_recipes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * ingredientsIds is the only parameter without a default, so both from-methods treat it as
 * required; the three id fields default to -1L and the title to a fixed text.
 */
data class ExploreRecipesFragmentArgs(
    val ingredientsIds: LongArray,
    val title: String = "تأكل إيه",
    val exploreId: Long = -1L,
    val cuisineId: Long = -1L,
    val categoryId: Long = -1L
) : NavArgs {
  /**
   * Writes all five fields under their property names; the from-methods read the same keys, so a
   * renamed key here needs the same change there and in toSavedStateHandle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putLong("exploreId", this.exploreId)
    result.putLong("cuisineId", this.cuisineId)
    result.putLong("categoryId", this.categoryId)
    result.putLongArray("ingredientsIds", this.ingredientsIds)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("exploreId", this.exploreId)
    result.set("cuisineId", this.cuisineId)
    result.set("categoryId", this.categoryId)
    result.set("ingredientsIds", this.ingredientsIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExploreRecipesFragmentArgs {
      // Sets the class loader before any get call, so stored values are read with this class's
      // loader.
      bundle.classLoader = ExploreRecipesFragmentArgs::class.java.classLoader
      // Title falls back to the default text only when the key is missing; an explicit null stored
      // under the key is rejected.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "تأكل إيه"
      }
      val __exploreId : Long
      // Bundle.getLong returns a primitive and cannot report null, so unlike fromSavedStateHandle
      // a present long key is taken as stored, with no null check.
      if (bundle.containsKey("exploreId")) {
        __exploreId = bundle.getLong("exploreId")
      } else {
        __exploreId = -1L
      }
      val __cuisineId : Long
      if (bundle.containsKey("cuisineId")) {
        __cuisineId = bundle.getLong("cuisineId")
      } else {
        __cuisineId = -1L
      }
      val __categoryId : Long
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getLong("categoryId")
      } else {
        __categoryId = -1L
      }
      // No default exists here, so a missing key and a stored null both throw.
      val __ingredientsIds : LongArray?
      if (bundle.containsKey("ingredientsIds")) {
        __ingredientsIds = bundle.getLongArray("ingredientsIds")
        if (__ingredientsIds == null) {
          throw IllegalArgumentException("Argument \"ingredientsIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ingredientsIds\" is missing and does not have an android:defaultValue")
      }
      // Passes ingredientsIds first to match the constructor's parameter order rather than the
      // order the keys were read.
      return ExploreRecipesFragmentArgs(__ingredientsIds, __title, __exploreId, __cuisineId,
          __categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExploreRecipesFragmentArgs {
      // Follows fromBundle but reads through SavedStateHandle, whose get returns nullable boxed
      // values.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "تأكل إيه"
      }
      val __exploreId : Long?
      if (savedStateHandle.contains("exploreId")) {
        // The handle can hold null under a present key, so each long is checked; for example, a
        // handle with exploreId set to null throws here instead of falling back to -1L.
        __exploreId = savedStateHandle.get<Long?>("exploreId")
        if (__exploreId == null) {
          throw IllegalArgumentException("Argument \"exploreId\" of type long does not support null values")
        }
      } else {
        __exploreId = -1L
      }
      val __cuisineId : Long?
      if (savedStateHandle.contains("cuisineId")) {
        __cuisineId = savedStateHandle.get<Long?>("cuisineId")
        if (__cuisineId == null) {
          throw IllegalArgumentException("Argument \"cuisineId\" of type long does not support null values")
        }
      } else {
        __cuisineId = -1L
      }
      val __categoryId : Long?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle.get<Long?>("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
        }
      } else {
        __categoryId = -1L
      }
      val __ingredientsIds : LongArray?
      if (savedStateHandle.contains("ingredientsIds")) {
        // Uses the indexing operator, whose type parameter is inferred from the LongArray?
        // declaration.
        __ingredientsIds = savedStateHandle["ingredientsIds"]
        if (__ingredientsIds == null) {
          throw IllegalArgumentException("Argument \"ingredientsIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ingredientsIds\" is missing and does not have an android:defaultValue")
      }
      return ExploreRecipesFragmentArgs(__ingredientsIds, __title, __exploreId, __cuisineId,
          __categoryId)
    }
  }
}
