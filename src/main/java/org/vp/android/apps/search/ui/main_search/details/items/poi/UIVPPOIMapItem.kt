/*
 * Shows one property-details list item made of a Compose map and, beneath it, a vertical list of
 * POI detail rows. `bind` sets the map content, attaches a fresh adapter holding the shared
 * `poiItemsGroup`, hides the progress bar, then builds one summary entry per POI category on a
 * background coroutine and publishes them to `viewModel.listPoiItemsData`. When the map reports a
 * POI click, `onPOIClick` reads the current `viewModel.poiItemsFlow` snapshot and, on a non-empty
 * `Success`, turns its cells into detail rows, submits them to `poiItemsGroup` and records the row
 * count in `viewModel.mapCountPOI`. Tapping a detail row sends a `ClickedAction` carrying that row
 * and this item's data to `onItemClick`.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.PoiCell
import org.vp.android.apps.search.databinding.ItemVpPoiMapItemBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPPOIMapItem(
    val itemData: PropertyDetailsUtils.CellItemData.POIMapData,
    private val context: Context?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: RSearchViewModel,
    onItemClick: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemVpPoiMapItemBinding>(itemData, onItemClick) {

    /**
     * Recreated on every `setupRecyclerView` call, so it stays null until the first `bind`.
     */
    var poiItemDetailsAdapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * One group instance outlives each adapter rebuild, so rows already submitted reappear in
     * every new adapter.
     */
    var poiItemsGroup = ListGroup<UIVPPOIDetailListItem>()
    var clickedAction: ClickedAction = ClickedAction.none

    private val TAG = "UIVPPOIMapItem"

    /**
     * Map content is set before the list adapter exists, but a map click calls `setupRecyclerView`
     * itself, so it never relies on this order.
     */
    override fun bind(viewBinding: ItemVpPoiMapItemBinding, position: Int) {
        viewBinding.composeView.setContent {
            MapViewContainer(
                itemData,
                viewModel,
                onPOIClick = { it, poiItemData ->
                    onPOIClick(poiItemData, viewBinding)
                }
            )
        }
        setupRecyclerView(viewBinding)

        viewBinding.progressBar.visibility = View.GONE


        populateItems(viewBinding)
    }

    private fun populateItems(viewBinding: ItemVpPoiMapItemBinding) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val tempList: MutableList<UIPOIItemData> = mutableListOf()
            // If the cell or its `POIS` is null, no entries are added and an empty list is still
            // published.
            itemData.cell?.POIS?.forEach {
                // The label falls back to "Unknown" when T is null, but the lookup above still
                // uses the raw T.
                val text: String = it.T ?: "Unknown"
                // A category missing from `mapPOIDetailsCells` falls back to an empty list and
                // gets count 0; if the map holds three cells under that key, count is 3.
                val value: List<PoiCell> = viewModel.mapPOIDetailsCells.value[it.T] ?: mutableListOf()
                tempList.add(
                    UIPOIItemData(
                        id = UUID.randomUUID().toString(),
                        imageUrl = it.I,
                        text = text,
                        count = value.size,
                        LL_RES_LAT = itemData.cell?.LL_RES_LAT ?: "0.0",
                        LL_RES_LONG = itemData.cell?.LL_RES_LONG ?: "0.0"
                    )
                )
            }
            // Replaces the whole published list rather than merging with earlier entries.
            viewModel.listPoiItemsData.value = tempList
        }
    }

    /**
     * The clicked entry is used only for its `text`, which is the key under which the row count is
     * stored.
     */
    internal fun onPOIClick(it: UIPOIItemData, viewBinding: ItemVpPoiMapItemBinding) {

        // Every click replaces the adapter, while the rows come from the shared group.
        setupRecyclerView(viewBinding)

        // Reads the value at this moment and does not wait for a pending load.
        val res = viewModel.poiItemsFlow.value

        if (res is Success) {
            if (res.invoke().isNotEmpty()) {

                // Rows are built on the IO dispatcher, and every step that touches the
                // RecyclerView or the group switches to Main.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val listItems = mutableListOf<UIVPPOIDetailListItem>()
                    res.invoke().forEach {
                        listItems.add(UIVPPOIDetailListItem(data = it))
                    }


                    withContext(Dispatchers.Main) {

                        poiItemsGroup.submitList(listItems)
                        viewBinding.recyclerViewPOIItemDetails.adapter = poiItemDetailsAdapter
                        // Mutates the map held in `mapCountPOI` in place. For example, four rows
                        // for text "Schools" store 4 under "Schools".
                        viewModel.mapCountPOI.value[it.text] = listItems.size

                    }

                    // Submit the same list again after a short delay
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    withContext(Dispatchers.Main) {

                        poiItemsGroup.submitList(listItems)
                        viewBinding.recyclerViewPOIItemDetails.adapter = poiItemDetailsAdapter
                        viewModel.mapCountPOI.value[it.text] = listItems.size

                    }
                }
            }
        } else if (res is Fail) {


        } else if (res is Loading) {


        } else if (res == Uninitialized) {


        }


    }

    private fun setupRecyclerView(viewBinding: ItemVpPoiMapItemBinding) {
        poiItemDetailsAdapter = GroupAdapter<GroupieViewHolder>()
        poiItemDetailsAdapter!!.add(poiItemsGroup)
        viewBinding.recyclerViewPOIItemDetails.adapter = poiItemDetailsAdapter
        viewBinding.recyclerViewPOIItemDetails.layoutManager =
            LinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)
        // The list declares a fixed size regardless of how many rows are submitted.
        viewBinding.recyclerViewPOIItemDetails.setHasFixedSize(true)

        // Only `UIVPPOIDetailListItem` rows produce an action. Taps on any other item type are
        // ignored.
        poiItemDetailsAdapter?.setOnItemClickListener { item, view ->
            if (item is UIVPPOIDetailListItem) {
                // The action carries the tapped row and, via baseItemData, this item's data, so
                // the handler knows both.
                clickedAction = ClickedAction.poiDetailItemClick(item)
                clickedAction.baseItemData = itemData
                onItemClick.invoke(clickedAction)
            }

        }
    }


    /**
     * Layout inflated for this item, which `initializeViewBinding` binds into
     * `ItemVpPoiMapItemBinding`.
     */
    override fun getLayout(): Int {
        return R.layout.item_vp_poi_map_item
    }

    override fun initializeViewBinding(view: View): ItemVpPoiMapItemBinding {
        return ItemVpPoiMapItemBinding.bind(view)
    }
}
