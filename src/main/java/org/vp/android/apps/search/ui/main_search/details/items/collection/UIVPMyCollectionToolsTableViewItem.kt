package org.vp.android.apps.search.ui.main_search.details.items.collection

import android.view.View
import org.vp.android.apps.search.databinding.ItemMyCollectionToolsTableViewBinding
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

/**
 * Collection Tools table item - View-based implementation
 */
class UIVPMyCollectionToolsTableViewItem(
    override val itemData: PropertyDetailsUtils.BaseCellItemData,
    onItemClick: (ClickedAction) -> Unit,
    private val collectionsInteractor: CollectionsInteractor
) : UIPropertyDetailsBaseItem<ItemMyCollectionToolsTableViewBinding>(
    itemData,
    onItemClick
) {

    override fun getLayout(): Int {
        return R.layout.item_my_collection_tools_table_view
    }

    /**
     * Runs again each time the row is rebound, and each run replaces the Compose content with the
     * current itemData.
     */
    override fun bind(viewBinding: ItemMyCollectionToolsTableViewBinding, position: Int) {
        // Called before setting content so the base class wires the root view before the Compose
        // tree is built.
        super.setup(viewBinding.root)

        viewBinding.composeView.setContent {
            // With a null cell nothing is composed, so the row shows no collection tools.
            itemData.cell?.let { cell ->
                MyCollectionToolsLayout(
                    cellData = cell,
                    onCommentClick = {
                        this.cell?.let { cell ->
                            onItemClick(ClickedAction.collectionCommentsClick(cell))
                        }
                    },
                    onInviteClick = {
                        this.cell?.let { cell ->
                            onItemClick(ClickedAction.collectionInviteClick(cell))
                        }
                    },
                    collectionsInteractor = collectionsInteractor
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemMyCollectionToolsTableViewBinding {
        return ItemMyCollectionToolsTableViewBinding.bind(view)
    }
}
