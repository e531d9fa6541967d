/*
 * Builds navigation actions for the gallery by forwarding to the functions of the same name on
 * GalleryXmlDirections, and adds nothing else.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import org.vp.android.apps.search.GalleryXmlDirections

class ImageGalleryFragmentDirections private constructor() {
    companion object {
        fun actionToImageGalleryFragment() =
            GalleryXmlDirections.actionToImageGalleryFragment()

        /**
         * Either argument may be null, and both are handed on unchanged for the full-screen
         * fragment to resolve.
         */
        fun actionToImageGalleryFullScreenFragment(imageUrl: String?, imagePath: String?) =
            GalleryXmlDirections.actionToImageGalleryFullScreenFragment(imageUrl, imagePath)
    }
}
