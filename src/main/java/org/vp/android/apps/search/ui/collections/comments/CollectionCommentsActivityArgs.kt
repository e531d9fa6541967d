/*
 * Moves the single required cdCollection string between this data class and two carriers, a Bundle
 * and a SavedStateHandle, both keyed "cdCollection". The to-methods write the value into a fresh
 * carrier. The companion's from-methods read it back and reject a missing key or a null value with
 * IllegalArgumentException, so every instance they return holds a non-null code.
 */
package org.vp.android.apps.search.ui.collections.comments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollectionCommentsActivityArgs(
  val cdCollection: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): CollectionCommentsActivityArgs {
      // Setting the class loader first lets the bundle unparcel its contents with this class's
      // loader.
      bundle.classLoader = CollectionCommentsActivityArgs::class.java.classLoader
      val __cdCollection : String?
      if (bundle.containsKey("cdCollection")) {
        __cdCollection = bundle.getString("cdCollection")
        // containsKey alone does not prove a value exists: after putString("cdCollection", null)
        // the key is present but the value is null, and that case is rejected here.
        if (__cdCollection == null) {
          throw IllegalArgumentException("Argument \"cdCollection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
      }
      return CollectionCommentsActivityArgs(__cdCollection)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionCommentsActivityArgs {
      val __cdCollection : String?
      if (savedStateHandle.contains("cdCollection")) {
        __cdCollection = savedStateHandle["cdCollection"]
        if (__cdCollection == null) {
          throw IllegalArgumentException("Argument \"cdCollection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cdCollection\" is missing and does not have an android:defaultValue")
      }
      return CollectionCommentsActivityArgs(__cdCollection)
    }
  }
}
