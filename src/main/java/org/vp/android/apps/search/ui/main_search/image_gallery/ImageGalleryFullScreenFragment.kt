/*
 * Shows one image full screen, using either a local file or a downloaded bitmap. The fragment
 * first tries the nav argument imagePath as a file Uri. If there is no path, or setting it throws,
 * the fragment asks the activity-scoped RSearchViewModel to download imageUrl. It then renders the
 * bitmap when downloadBitmapState reports an unconsumed success. The observer must be registered
 * before a download starts, so that the result state is watched. Pressing back pops the navigation
 * back stack.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.davemorrissey.labs.subscaleview.ImageSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentImageGalleryFullScreenBinding
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import timber.log.Timber

@AndroidEntryPoint
class ImageGalleryFullScreenFragment : Hilt_ImageGalleryFullScreenFragment() {

    lateinit var binding: FragmentImageGalleryFullScreenBinding
    private val TAG = ImageGalleryFullScreenFragment::class.java.simpleName
    /**
     * The view model is scoped to the activity, so the download state is shared with other
     * fragments of the same activity.
     */
    val searchViewModel: RSearchViewModel by activityViewModels()
    val args: ImageGalleryFullScreenFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored, and the inflated binding root becomes the view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentImageGalleryFullScreenBinding.inflate(
            inflater,
            container,
            false
        )


        return binding.root
    }

    override fun invalidate() {}

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        backDelegate = {
            findNavController().popBackStack()
        }

        // The observer is bound to viewLifecycleOwner, so results arrive only while this
        // fragment's view exists.
        searchViewModel.downloadBitmapState.reObserve(
            lifecycleOwner = viewLifecycleOwner,
        ) { resultModel ->
            if (resultModel.showProgress) (activity as? BaseActivity)?.showProgressDialog()
            else {
                val showSuccess = resultModel.showSuccess
                // The consumed check makes a success apply once. Re-observing the same state later
                // does not set the image again or hide the dialog again.
                if (showSuccess != null && !showSuccess.consumed) {
                    (activity as? BaseActivity)?.hideProgressDialog()
                    // consume() supplies the Result. A Success carries the bitmap in data, and an
                    // Error leaves the view unchanged.
                    showSuccess.consume()?.run {
                        when (this) {
                            is Result.Success -> {
                                binding.imageView.setImage(ImageSource.bitmap(this.data))
                            }
                            is Result.Error -> {
                            }
                        }
                    }
                }
            }
        }

        // A local path takes priority over the URL. If both are null, nothing is loaded and no
        // download starts.
        if (args.imagePath != null) {
            try {
                // If the Uri or the image setup throws, the catch falls back to downloading
                // imageUrl, when it exists.
                binding.imageView.setImage(ImageSource.uri(Uri.fromFile(File(args.imagePath!!))))
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                args.imageUrl?.let { searchViewModel.downloadBitmap(it) }
            }
        } else {
            args.imageUrl?.let { searchViewModel.downloadBitmap(it) }
        }
    }
}
