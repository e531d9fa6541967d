/*
 * Carries one required CollectionCell argument between a typed value and either a Bundle or a
 * SavedStateHandle, always under the key "collectionCell". How it is stored depends on a runtime
 * check on the CollectionCell class: Parcelable is tried first, then Serializable, and a class
 * implementing neither makes every method throw UnsupportedOperationException. Reading accepts
 * either stored form and casts it back to CollectionCell. A missing key or a null value throws
 * IllegalArgumentException.
 */
package org.vp.android.apps.search.ui.collections.slideshow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell

data class CollectionSlideShowActivityArgs(
  val collectionCell: CollectionCell
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance. Because Parcelable is checked first, a
    // CollectionCell that implements both interfaces goes through `putParcelable`.
    if (Parcelable::class.java.isAssignableFrom(CollectionCell::class.java)) {
      result.putParcelable("collectionCell", this.collectionCell as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectionCell::class.java)) {
      result.putSerializable("collectionCell", this.collectionCell as Serializable)
    } else {
      // An enum class passes the Serializable branch, since Java enums implement Serializable, so
      // it never reaches this throw.
      throw UnsupportedOperationException(CollectionCell::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CollectionCell::class.java)) {
      // Uses the same key and the same Parcelable-then-Serializable order as `toBundle`, so
      // `fromSavedStateHandle` can read the value back.
      result.set("collectionCell", this.collectionCell as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CollectionCell::class.java)) {
      result.set("collectionCell", this.collectionCell as Serializable)
    } else {
      throw UnsupportedOperationException(CollectionCell::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionSlideShowActivityArgs {
      // The class loader must be set before `bundle.get`, so that a parcelled CollectionCell is
      // rebuilt with the app's classes.
      bundle.classLoader = CollectionSlideShowActivityArgs::class.java.classLoader
      val __collectionCell : CollectionCell?
      if (bundle.containsKey("collectionCell")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionCell::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionCell::class.java)) {
          // `bundle.get` returns whichever form was stored, and either casts back to
          // CollectionCell. A stored value of some other type makes the cast throw
          // ClassCastException.
          __collectionCell = bundle.get("collectionCell") as CollectionCell?
        } else {
          throw UnsupportedOperationException(CollectionCell::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The type check comes before the null check, so a type that is neither Parcelable nor
        // Serializable is reported even when the stored value is null.
        if (__collectionCell == null) {
          throw IllegalArgumentException("Argument \"collectionCell\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionCell\" is missing and does not have an android:defaultValue")
      }
      return CollectionSlideShowActivityArgs(__collectionCell)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionSlideShowActivityArgs {
      val __collectionCell : CollectionCell?
      if (savedStateHandle.contains("collectionCell")) {
        if (Parcelable::class.java.isAssignableFrom(CollectionCell::class.java) ||
            Serializable::class.java.isAssignableFrom(CollectionCell::class.java)) {
          // SavedStateHandle returns the stored object as is, so no branch on Parcelable or
          // Serializable is needed when reading.
          __collectionCell = savedStateHandle["collectionCell"]
        } else {
          throw UnsupportedOperationException(CollectionCell::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present but holding null is rejected here, just as in `fromBundle`, though the
        // message lacks the trailing period.
        if (__collectionCell == null) {
          throw IllegalArgumentException("Argument \"collectionCell\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionCell\" is missing and does not have an android:defaultValue")
      }
      return CollectionSlideShowActivityArgs(__collectionCell)
    }
  }
}
