/*
 * Carries the two nullable image arguments for the full-screen fragment. It converts them to and
 * from a Bundle and a SavedStateHandle under the keys "imageUrl" and "imagePath". Both keys must
 * be present when reading, but their values may be null. The write methods always store both keys,
 * so a round trip through either form succeeds.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageGalleryFullScreenFragmentArgs(
    val imageUrl: String?,
    val imagePath: String?,
) : NavArgs {
    /**
     * Both keys are written even when their values are null, which keeps fromBundle from throwing
     * on this Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        result.putString("imagePath", this.imagePath)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["imageUrl"] = this.imageUrl
        result["imagePath"] = this.imagePath
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageGalleryFullScreenFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ImageGalleryFullScreenFragmentArgs::class.java.classLoader
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __imagePath : String?
            if (bundle.containsKey("imagePath")) {
                __imagePath = bundle.getString("imagePath")
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            // The arguments are built only after both keys have been found.
            return ImageGalleryFullScreenFragmentArgs(__imageUrl, __imagePath)
        }

        /**
         * This applies the same rules as fromBundle: a missing key throws
         * IllegalArgumentException, and a null value under a present key is accepted.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ImageGalleryFullScreenFragmentArgs {
            val __imageUrl : String?
            if (savedStateHandle.contains("imageUrl")) {
                __imageUrl = savedStateHandle["imageUrl"]
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val __imagePath : String?
            if (savedStateHandle.contains("imagePath")) {
                __imagePath = savedStateHandle["imagePath"]
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            return ImageGalleryFullScreenFragmentArgs(__imageUrl, __imagePath)
        }
    }
}
