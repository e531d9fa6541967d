/*
 * Shows collection tools inside a property-details list: a View-based list item hosts a
 * ComposeView, which draws the collection name, a comment icon with a count, Discuss and Invite
 * links, and one circular initials badge per collaborator. Taps become
 * ClickedAction.collectionCommentsClick or collectionInviteClick and go to the item's onItemClick
 * callback. MyCollectionToolsLayout fetches the collection's comments once and writes the total
 * into the interactor's count flow, which it also observes. Any composable collecting that same
 * flow sees the same count. MyCollectionToolsLayoutContent takes the count as a plain Int, so it
 * can be drawn from fixed data.
 */
package org.vp.android.apps.search.ui.main_search.details.items.collection

import android.view.View
import org.vp.android.apps.search.databinding.ItemMyCollectionToolsTableViewBinding
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.vp.android.apps.search.data.model.request.collections.CollectionsCommentsRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme

/**
 * Collection Tools table item - View-based implementation
 */
class UIVPMyCollectionToolsTableViewItem(
    val itemData: PropertyDetailsUtils.BaseCellItemData,
    onItemClick: (ClickedAction) -> Unit,
    private val collectionsInteractor: CollectionsInteractor
) : UIPropertyDetailsBaseItem<ItemMyCollectionToolsTableViewBinding>(
    itemData,
    onItemClick
) {

    /**
     * The inflated view is what initializeViewBinding binds, so this layout must contain a view
     * with the id composeView.
     */
    override fun getLayout(): Int {
        return R.layout.item_my_collection_tools_table_view
    }

    /**
     * super.setup receives the root view before any content is set. Each bind replaces the
     * ComposeView's previous content with content for the current item data.
     */
    override fun bind(viewBinding: ItemMyCollectionToolsTableViewBinding, position: Int) {
        super.setup(viewBinding.root)

        viewBinding.composeView.setContent {
            // If the item data has no cell, nothing is composed and the view stays empty. The
            // click lambdas below read the item's own cell property at tap time, not the cell
            // captured here. They send no action when that property is null.
            itemData.cell?.let { cell ->
                MyCollectionToolsLayout(
                    cell = cell,
                    onCommentsClick = {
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

/**
 * Connects the stateless content to CollectionsInteractor: it observes the shared comment count
 * and starts the comment fetch for this cell's collection.
 */
@Composable
fun MyCollectionToolsLayout(cell: CELLS, onCommentsClick: () -> Unit, onInviteClick: () -> Unit, collectionsInteractor: CollectionsInteractor){
    // collectAsState recomposes this function whenever the flow emits, including emissions written
    // by the effect below or by any other holder of the interactor.
    val commentsCount by collectionsInteractor.collectionCommentsCountFlow.collectAsState()

    // The constant key makes the fetch run once, when this composable enters composition, and not
    // again on recomposition. Passing a different cell to the same instance does not start a new
    // fetch.
    LaunchedEffect(key1 = "getCollection", block = {
        val result = collectionsInteractor.callGetCollectionComments(CollectionsCommentsRequest(cell.cd_Collection))
        if(result is Result.Error) {

        } else if(result is Result.Success) {
            // This write feeds commentsCount above. A null comment list counts as 0, and three
            // comments give 3. An error result leaves the previous count in place.
            collectionsInteractor.collectionCommentsCountFlow.value = result.data.collectionComments?.size ?: 0
        }
    })

    MyCollectionToolsLayoutContent(cell,onCommentsClick,onInviteClick,commentsCount)
}
@Composable
fun MyCollectionToolsLayoutContent(cell: CELLS, onCommentsClick: () -> Unit, onInviteClick: () -> Unit, commentsCount : Int){
    Column(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) {
        // The name in cell.CN goes through MushParser, and only the string form of the result is
        // displayed.
        Text(text = MushParser.attributedStringFromMush(cell.CN).toString())
        Spacer(modifier = Modifier.padding(10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Both halves have weight 1f, so the comments group and the Invite link each take half
            // the row width.
            Row(modifier = Modifier
                .weight(1f)) {
                // The icon and the Discuss text both call onCommentsClick, so either one opens
                // comments.
                CollectionCountIcon(onCommentsClick, cell, commentsCount)
                Spacer(modifier = Modifier.padding(10.dp))
                Text(text = "Discuss",
                    style = TextStyle(color = colorResource(id = R.color.colorAccent)),
                    modifier = Modifier.clickable(onClick = { onCommentsClick() }))
            }
            Column(modifier = Modifier
                .weight(1f), horizontalAlignment = Alignment.End) {
                // horizontalAlignment End in the surrounding column pushes Invite to the right
                // edge of its half.
                Text(text = "Invite",
                    style = TextStyle(color = colorResource(id = R.color.colorAccent)),
                    modifier = Modifier.clickable(onClick = { onInviteClick() }))
            }
        }

        Row() {
            // One badge is drawn per collaborator, in list order. A null INITIALS value still
            // draws a circle, with no text in it.
            for(collaborator in cell.collaborators) {
                CircularText(text = collaborator.INITIALS ?: "")
                Spacer(modifier = Modifier.padding(10.dp))
            }
        }
    }
}

@Composable
fun CircularText(text: String) {
    // A custom layout forces the box to be square, so the CircleShape background draws a circle
    // rather than an oval.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.colorAccent),
                CircleShape)
            .layout { measurable, constraints ->
                // Measure the composable
                val placeable = measurable.measure(constraints)

                //get the current max dimension to assign width=height
                val currentHeight = placeable.height
                // The side of the square is the larger of the measured width and height. For
                // example, 40 wide by 28 high gives a 40 by 40 box.
                var heightCircle = currentHeight
                // The content keeps its x of 0 and is moved down by half the spare height: (40 -
                // 28) / 2 = 6 in the example above.
                heightCircle = if (placeable.width > heightCircle) placeable.width else heightCircle

                //assign the dimension and the center position
                layout(heightCircle, heightCircle) {
                    // Where the composable gets placed
                    placeable.placeRelative(0, (heightCircle - currentHeight) / 2)
                }
            },
        contentAlignment= Alignment.Center
    ) {
        // The 24dp default minimum size plus 4dp padding keeps a short or empty string from
        // producing a tiny badge.
        Text(
            text = text,
            modifier = Modifier.padding(4.dp).defaultMinSize(24.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun CollectionCountIcon(onCommentsClick: () -> Unit, cell : CELLS, commentsCount : Int) {
    // A count of zero or less shows no number: 0 shows blank, while 5 shows "5".
    val countString = if(commentsCount > 0) commentsCount.toString() else ""
    Box(modifier = Modifier
        .width(30.dp)
        .height(30.dp)) {
        // The image fills the 30dp box and is clickable on its own, so a tap on the icon opens
        // comments.
        Image(painter = painterResource(id = R.drawable.comment_icon), contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickable(onClick = { onCommentsClick() }))
        // The count sits at the top centre, drawn over the icon, in black.
        Text(text = countString,
            modifier = Modifier.align(Alignment.TopCenter),
            color = Color.Black)
    }
}

@Preview(showBackground = true)
@Composable
fun MyCollectionToolsLayoutPreview() {
    MyApplicationTheme {
    }
}
