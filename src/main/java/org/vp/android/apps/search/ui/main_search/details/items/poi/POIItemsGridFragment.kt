/*
 * Shows one page of POI entries as a grid with two rows that scrolls sideways. newInstance puts
 * the item list in the arguments bundle under ARG_ITEM and sets the click callback on the
 * fragment. onViewCreated reads the list back, and setupRecyclerView wraps each entry in a
 * UIPOISingleItem that shares the activity-scoped view model. It then submits these items to
 * poiItemsGroup and attaches the adapter. A click on a grid entry passes that entry's data to
 * onItemClick.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.databinding.FragmentPoiGridBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class POIItemsGridFragment : Hilt_POIItemsGridFragment() {

    /**
     * Holds poiItemsGroup as its only group and stays null until setupRecyclerView runs.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Scoped to the hosting activity, so every grid item on every page gets the same view model
     * instance.
     */
    private val viewModel: RSearchViewModel by activityViewModels()
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentPoiGridBinding
    /**
     * While this is null, clicks do nothing because it is invoked with a safe call.
     */
    var onItemClick: ((UIPOIItemData) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPoiGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give an empty list, so the grid is empty.
        setupRecyclerView(arguments?.getParcelableArrayList(ARG_ITEM) ?: arrayListOf())
    }

    var poiItemsGroup: ListGroup<UIPOISingleItem> = ListGroup()

    private fun setupRecyclerView(listItemsData: List<UIPOIItemData>) {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(poiItemsGroup)
        }

        // Builds one item per entry and keeps the list order; viewLifecycleOwner is only available
        // once the view exists, which is why this runs from onViewCreated.
        val items = mutableListOf<UIPOISingleItem>().apply {
            listItemsData.forEach { item ->
                add(
                    UIPOISingleItem(
                        item,
                        viewLifecycleOwner,
                        viewModel
                    )
                )
            }
        }
        poiItemsGroup.submitList(items)

        // With a span count of 2 and horizontal orientation, the spans are two rows and the grid
        // scrolls sideways.
        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.HORIZONTAL
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // Forwards only UIPOISingleItem clicks; clicks on items of any other type are ignored.
        adapter?.setOnItemClickListener { item, view ->
            // Handle item click
            if (item is UIPOISingleItem) {
                onItemClick?.invoke(item.data)
            }
        }
    }

    override fun invalidate() {}

    companion object {
        const val ARG_ITEM = "arg_item"

        /**
         * Copies the list into an ArrayList because putParcelableArrayList needs that type.
         */
        fun newInstance(listItems: List<UIPOIItemData>, onItemClick: (UIPOIItemData) -> Unit): POIItemsGridFragment {
            val args = Bundle()
            args.putParcelableArrayList(ARG_ITEM, ArrayList(listItems))
            val fragment = POIItemsGridFragment()
            // The callback is kept in a field and is not part of the arguments bundle.
            fragment.onItemClick = onItemClick
            fragment.arguments = args
            return fragment
        }
    }
}
