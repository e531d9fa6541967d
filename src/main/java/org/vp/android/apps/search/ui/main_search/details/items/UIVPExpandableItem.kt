/*
 * Shows a title row that expands or collapses a nested list of detail items. The collapsed flag
 * lives on the shared itemData. A tap flips that flag and calls notifyChanged, which runs bind
 * again. bind then builds a fresh inner GroupAdapter that holds either no items or
 * itemData.listItems, and sets the arrow icon to match. Clicks on nested map or driving-directions
 * rows become ClickedAction values tagged with this cell's data and are sent to onItemClick.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpExpandableBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPExpandableItem(
    val itemData: PropertyDetailsUtils.CellItemData.ExpandableTitle,
    onItemClick: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemVpExpandableBinding>(
    itemData, onItemClick
) {
    var clickedAction: ClickedAction = ClickedAction.none
    /**
     * A new adapter replaces this one on every bind, so items added to an older adapter are not
     * carried over.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    override fun getLayout(): Int {
        return R.layout.item_vp_expandable
    }

    override fun bind(viewBinding: ItemVpExpandableBinding, position: Int) {
        super.setup(viewBinding.root)
        clickedAction.baseItemData = itemData

        viewBinding.labelLayout.tvExpandItemTitle.text =
            MushParser.attributedStringFromMush(itemData.htmlText1)

        // A collapsed cell shows an empty list instead of hiding the RecyclerView. For example, a
        // collapsed cell with five list items binds zero rows.
        if (itemData.collapsed) {
            viewBinding.labelLayout.ivArrow.setImageResource(R.drawable.collapsed)
            setupRecyclerView(viewBinding, listOf())
        } else {
            viewBinding.labelLayout.ivArrow.setImageResource(R.drawable.expanded)
            setupRecyclerView(viewBinding, itemData.listItems)
        }

        // The title and the arrow run the same toggle. Because collapsed is stored on itemData,
        // the state stays with the data across rebinds.
        viewBinding.labelLayout.tvExpandItemTitle.setOnClickListener {
            itemData.collapsed = !itemData.collapsed
            notifyChanged()
        }
        viewBinding.labelLayout.ivArrow.setOnClickListener {
            itemData.collapsed = !itemData.collapsed
            notifyChanged()
        }
    }

    private fun setupRecyclerView(
        viewBinding: ItemVpExpandableBinding,
        listItems: List<UIPropertyDetailsBaseItem<*>>
    ) {
        adapter = GroupAdapter<GroupieViewHolder>()

        listItems.forEach { item ->
            adapter?.add(item)
        }
        adapter?.notifyDataSetChanged()

        val layoutManager = LinearLayoutManager(
            viewBinding.root.context,
            LinearLayoutManager.VERTICAL, false
        )
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)

        // Only UIVPMapViewItem and UIVPDrivingDirectionsItem taps are forwarded. Taps on any other
        // nested item type match no branch of the when and do nothing.
        adapter?.setOnItemClickListener { item, view ->
            when (item) {
                is UIVPMapViewItem -> {
                    clickedAction = ClickedAction.mapClicked(item.itemData)
                    clickedAction.baseItemData = itemData
                    onItemClick(clickedAction)
                }
                is UIVPDrivingDirectionsItem -> {
                    clickedAction = ClickedAction.DrivingDirectionsClicked(item.itemData)
                    clickedAction.baseItemData = itemData
                    onItemClick(clickedAction)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemVpExpandableBinding {
        return ItemVpExpandableBinding.bind(view)
    }
}
