/*
 * Creates navigation actions for the image gallery and its full-screen view. Only the full-screen
 * action carries arguments, which are built into a new Bundle whenever they are read.
 */
package org.vp.android.apps.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GalleryXmlDirections private constructor() {
    private data class ActionToImageGalleryFullScreenFragment(val imageUrl: String?, val imagePath: String?) : NavDirections {
        override val actionId = R.id.action_to_imageGalleryFullScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Either value may be null. putString stores null under its key, so the receiver
                // must cope with a missing URL or path.
                result.putString("imageUrl", this.imageUrl)
                result.putString("imagePath", this.imagePath)
                return result
            }
    }

    companion object {
        fun actionToImageGalleryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_imageGalleryFragment)

        fun actionToImageGalleryFullScreenFragment(imageUrl: String?, imagePath: String?): NavDirections = ActionToImageGalleryFullScreenFragment(imageUrl, imagePath)
    }
}
