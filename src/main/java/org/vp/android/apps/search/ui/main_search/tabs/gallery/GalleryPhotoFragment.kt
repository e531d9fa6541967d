/*
 * Shows one gallery photo and reports taps on it. newInstance puts the URL into the arguments
 * bundle and sets the tap callback. onCreateView inflates the binding, and onViewCreated then
 * reads the URL back and loads it into the image view, so the binding must exist before loading
 * starts.
 */
package org.vp.android.apps.search.ui.main_search.tabs.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.databinding.FragmentGalleryRBinding
import org.vp.android.apps.search.ui.base.BaseFragment

class GalleryPhotoFragment : BaseFragment() {
    lateinit var binding: FragmentGalleryRBinding

    /**
     * Set only through newInstance and not kept in the arguments; while it is null, taps on the
     * photo do nothing.
     */
    var onClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentGalleryRBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the loading placeholder until the image arrives, and the error drawable if loading
        // fails.
        Picasso.get().load(arguments?.getString(ARG_IMAGE_URL)).placeholder(Globals._LOADING_IMAGE)
            .error(R.drawable.download_error).into(binding.ivPhoto)
        binding.ivPhoto.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun invalidate() {
    }

    companion object {
        const val ARG_IMAGE_URL = "arg_image_url"

        fun newInstance(imageUrl: String, onClick: () -> Unit): GalleryPhotoFragment {
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, imageUrl)
            val fragment = GalleryPhotoFragment()
            fragment.arguments = args
            fragment.onClick = onClick
            return fragment
        }
    }
}
