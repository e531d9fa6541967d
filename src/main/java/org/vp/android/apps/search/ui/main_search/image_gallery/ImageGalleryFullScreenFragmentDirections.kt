/*
 * Exposes navigation actions for the full-screen gallery screen by forwarding to
 * GalleryXmlDirections. The private constructor leaves the companion functions as the only entry
 * points, and both nullable arguments pass through unchanged.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import androidx.navigation.NavDirections

import org.vp.android.apps.search.GalleryXmlDirections

class ImageGalleryFullScreenFragmentDirections private constructor() {
  companion object {
    fun actionToImageGalleryFragment(): NavDirections =
        GalleryXmlDirections.actionToImageGalleryFragment()

    fun actionToImageGalleryFullScreenFragment(imageUrl: String?, imagePath: String?): NavDirections =
        GalleryXmlDirections.actionToImageGalleryFullScreenFragment(imageUrl, imagePath)
  }
}
