/*
 * Carries the one required String argument `cdCollection` between a typed value and either a
 * navigation Bundle or a SavedStateHandle. Both writers and both readers use the same key,
 * "cdCollection", so `fromBundle(toBundle())` and `fromSavedStateHandle(toSavedStateHandle())`
 * give back an equal value. On reading, a missing key or a null value is rejected.
 */
package org.vp.android.apps.search.ui.collections.invite

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InviteToCollectionBottomSheetFragmentArgs(
  val cdCollection: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cdCollection", this.cdCollection)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cdCollection", this.cdCollection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InviteToCollectionBottomSheetFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so that
      // unparceled values resolve against the app's classes.
      bundle.classLoader = InviteToCollectionBottomSheetFragmentArgs::class.java.classLoader
      val __cdCollection : String?
      if (bundle.containsKey("cdCollection")) {
        __cdCollection = bundle.getString("cdCollection")
        if (__cdCollection == null) {
          throw IllegalArgumentException("Argument \"cdCollection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
      }
      return InviteToCollectionBottomSheetFragmentArgs(__cdCollection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InviteToCollectionBottomSheetFragmentArgs {
      // Mirrors `fromBundle`: `contains` tells an absent key apart from a stored null, and both
      // are rejected.
      val __cdCollection : String?
      if (savedStateHandle.contains("cdCollection")) {
        __cdCollection = savedStateHandle["cdCollection"]
        if (__cdCollection == null) {
          throw IllegalArgumentException("Argument \"cdCollection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
      }
      return InviteToCollectionBottomSheetFragmentArgs(__cdCollection)
    }
  }
}
