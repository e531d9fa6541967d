/*
 * Runs the image gallery screen. In onCreate it copies the launch arguments, an image list and a
 * title, into the shared view model. It then sets up a navigation host for the gallery graph in
 * its container. navigateToFullScreenFragment later uses that host to open the full-screen image
 * screen. The view model fields are set before the host is created.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

@AndroidEntryPoint
class ImageGalleryActivity : Hilt_ImageGalleryActivity()
{

    /**
     * Read lazily from the activity's intent extras on first access; for this activity, that first
     * access is in onCreate.
     */
    val args: ImageGalleryActivityArgs by navArgs()

    val viewModel: RSearchViewModel by viewModels()

    var finalHost: NavHostFragment? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)

        // The argument array is copied into a list and wrapped as gallery cell data for the view
        // model.
        viewModel.clickedGalleryItemData =
            PropertyDetailsUtils.CellItemData.Gallery(args.listImages.toList())
        viewModel.propertyTitleForGallery = args.title
        setupFragmentHost()
    }

    fun setupFragmentHost()
    {
        // A host restored by the fragment manager is reused; otherwise a new one is created and
        // added below.
        val restored =
            supportFragmentManager.findFragmentById(R.id.galleryNavHostFragment) as? NavHostFragment
        val host = restored ?: NavHostFragment.create(R.navigation.gallery)
        this.finalHost = host
        // Only a newly created host needs this transaction, because a restored host is already
        // attached to the container.
        if (restored == null)
        {
            // Marking the host as the primary navigation fragment lets it take over system back
            // handling.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.galleryNavHostFragment,
                    host
                )
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    fun navigateToFullScreenFragment(
        imageUrl: String,
        imagePath: String?
    )
    {
        val actionGallery =
            ImageGalleryFullScreenFragmentDirections
                .actionToImageGalleryFullScreenFragment(imageUrl, imagePath)
        // If setupFragmentHost has not run yet, finalHost is null and the navigation call does
        // nothing.
        finalHost?.navController?.navigate(actionGallery)

    }

    override fun invalidate()
    {
    }
}
