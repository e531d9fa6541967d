/*
 * Shows a property's gallery images either as a three-column grid or as a swipeable pager. The two
 * modes share one Groupie adapter and list group, which are rebuilt on every switch. Image URLs
 * come from the activity-scoped view model, which also holds the pager flag and the clicked
 * position that myOnActivityCreated reads to choose the mode. Items are built on a background
 * dispatcher and submitted on the main thread. Back goes from the pager to the grid, then finishes
 * the activity, or pops the navigation stack when another destination is current.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.propertyDetails.LEADBOOSTERDATA
import org.vp.android.apps.search.databinding.FragmentImageGalleryBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class ImageGalleryFragment : Hilt_ImageGalleryFragment() {
    private val searchViewModel: RSearchViewModel by activityViewModels()
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    var group = ListGroup<BindableItem<*>>()
    lateinit var binding: FragmentImageGalleryBinding
    override fun invalidate() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentImageGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns an empty handler, so orientation callbacks do nothing in this fragment.
        orientationDelegate = { }
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // Builds the grid adapter first; the branch below may then replace it with the pager
        // adapter.
        showRecyclerView()
        backDelegate = {
            onBackPressed()
        }
        // Shows the counter for the first image, for example "1 of 8".
        showSnackBar(0)
        binding.toolbar.tvTitle.setText(searchViewModel.propertyTitleForGallery)
        binding.toolbar.btnLeft.setOnClickListener { onBackPressed() }
        binding.toolbar.btnLeft.background.setColorFilter(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY))
        // A stored pager flag restores pager mode, for example after returning from the
        // full-screen view.
        if (searchViewModel.isPagerVisible) {
            showPager()
            populatePager()
            return
        }
        showRecyclerView()
        populateRecyclerView()
    }

    private fun populateRecyclerView() {
        lifecycleScope.launch(Dispatchers.Default) {
            val arrayList = ArrayList<ImageGalleryItem>()
            var index = 0
            // The counter starts at 0, so each item carries its list position; the third URL gets
            // 2, which the click listener later stores.
            searchViewModel.clickedGalleryItemData?.listImages?.forEachIndexed { _, s ->
                arrayList.add(ImageGalleryItem(s,index, viewLifecycleOwner, searchViewModel.callSaveBitmapToFile))
                index+=1
            }
            // The adapter is touched only on the main thread, after the list has been built off
            // it.
            withContext(Dispatchers.Main) {
                populateBgImage()
                group.submitList(arrayList)
            }
        }
    }

    private fun populatePager() {
        lifecycleScope.launch(Dispatchers.IO) {
            val arrayList = ArrayList<ImageGalleryItemForPager>()
            var index = 0
            searchViewModel.clickedGalleryItemData?.listImages?.forEachIndexed { _, s ->
                arrayList.add(ImageGalleryItemForPager(s, searchViewModel.propertyDetailsResponse?.LEADBOOSTER_DATA?: LEADBOOSTERDATA(), viewLifecycleOwner,index, requireContext(), searchViewModel.leadBoosterUtils, searchViewModel.callSaveBitmapToFile))
                index+=1
            }
            withContext(Dispatchers.Main) {
                populateBgImage()
                group.submitList(arrayList)
            }
        }
    }

    fun populateBgImage() {
        // Uses the first image, if any, as the background, with a placeholder while it loads and
        // an error drawable on failure.
        Picasso.get().load(searchViewModel.clickedGalleryItemData?.listImages?.firstOrNull()).placeholder(Globals._LOADING_IMAGE).error(R.drawable.download_error).into(binding.ivBgImage)
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns the background grayscale.
        colorMatrix.setSaturation(0.0f)
        binding.ivBgImage.colorFilter = ColorMatrixColorFilter(colorMatrix)
    }

    private fun showRecyclerView() {
        // A new group and adapter drop the previous adapter's click listener and data observer
        // along with it.
        group = ListGroup()
        adapter = GroupAdapter<GroupieViewHolder>().apply { add(group) }
        binding.viewPager.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Three columns, scrolling vertically, not reversed.
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 3, RecyclerView.VERTICAL, false
        )
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { item, _ ->
            if (item is ImageGalleryItem) {
                // The stored position is read by the data observer in showPager, so the pager
                // opens on the tapped image.
                searchViewModel.pagerVisibleOrClickedPosition = item.position
                showPager()
                populatePager()
            }
        }
    }

    private fun showPager() {
        group = ListGroup()
        adapter = GroupAdapter<GroupieViewHolder>().apply { add(group) }
        binding.viewPager.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.viewPager.adapter = adapter
        adapter?.setOnItemClickListener { item, _ ->
            if (item is ImageGalleryItemForPager) {
                // Marks pager mode so the fragment reopens in the pager when it is shown again.
                searchViewModel.isPagerVisible = true
                searchViewModel.pagerVisibleOrClickedPosition = item.position
                (activity as? ImageGalleryActivity)?.navigateToFullScreenFragment(item.imageUrl, item.imageFilePath)

            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages are zero-based; showSnackBar adds 1 for display.
                showSnackBar(position)
            }
        })
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Jumps without animation once the submitted items arrive; tapping the fourth grid
                // image stores 3, so the pager lands on page 3.
                binding.viewPager.setCurrentItem(searchViewModel.pagerVisibleOrClickedPosition, false)
            }
        })
    }

    private fun showSnackBar(index:Int) {
        // Waits until the fragment is resumed, so requireView and resources are available.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                // Index 2 in a list of 10 gives "3 of 10"; a missing list gives a total of 0.
                val snackbar = Snackbar.make(requireView(), "${index+1} of ${searchViewModel.clickedGalleryItemData?.listImages?.size ?: 0}", Snackbar.LENGTH_SHORT)
                val view = snackbar.view
                view.setBackgroundColor(ColorHelper.parseColor("#CC000000"))
                val textView = view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                // Places the snackbar at the top, offset by the dimension below.
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                params.topMargin = resources.getDimension(R.dimen._50sdp).toInt()
                view.layoutParams = params
                snackbar.show()
            }
        }
    }

    fun isGalleryFragmentShowing(): Boolean {
        val currentDestination = findNavController().currentDestination
        // True only when the navigation controller's current destination is this gallery.
        return currentDestination != null && currentDestination.id == R.id.imageGalleryFragment
    }

    fun onBackPressed() {
        if (isGalleryFragmentShowing()) {
            // In the pager, back returns to the grid instead of leaving.
            if (binding.viewPager.isVisible) {
                showRecyclerView()
                populateRecyclerView()
                return
            }
            // Clears pager mode so the next opening starts in the grid.
            searchViewModel.isPagerVisible = false
            activity?.finish()
        } else {
            searchViewModel.isPagerVisible = false
            // Another destination is on top, such as the full-screen view, so only that one is
            // popped.
            findNavController().popBackStack()
        }
    }
}
