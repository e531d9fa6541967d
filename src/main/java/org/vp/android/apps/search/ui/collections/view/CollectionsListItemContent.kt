/*
 * Renders one row of the collections lazy list, choosing its layout from the cell's C type string.
 * A one-column table cell shows its V1 text after parsing it with MushParser. A collection picker
 * cell shows a clickable row with photo and name, followed by a divider, and hands the tapped cell
 * to onItemClick. Cells of any other type render nothing.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.listingsearch.helpers.MushParser

class CollectionsListItemContent(
    private val items: List<Any?>,
    private val onItemClick: (cell: CollectionCell) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: every element of items is a non-null CollectionCell; anything else makes
        // this cast throw.
        val item = items[index] as CollectionCell
        if (item.C == "VPOneColumnTableViewCell") {
            Spacer(modifier = Modifier.padding(5.dp))
            // The test tag lets UI tests find this text, and toString() turns the parsed result
            // into the plain String that Text takes here.
            Text(
                modifier = Modifier.testTag("test_tag_no_collection_text"),
                text = MushParser.attributedStringFromMush(item.V1).toString()
            )
        } else if (item.C == "PACollectionPickerCell") {
            Spacer(modifier = Modifier.padding(5.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The whole cell is passed on, not just its name, so the caller can read
                        // any of its fields.
                        onItemClick(item)
                    }
            ) {
                // The image is a 70dp square inside 5dp padding, with the border drawn before the
                // clip.
                RectangleImage(
                    item.PHOTO, modifier = Modifier
                        .padding(5.dp)
                        .height(70.dp)
                        .width(70.dp)
                        .border(1.dp, MaterialTheme.colors.onSecondary, RectangleShape)
                        .clip(RectangleShape)
                )
                // A null name shows as empty text rather than leaving out the Text.
                Text(
                    text = item.N ?: "",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    color = colorResource(id = R.color.colorAccent)
                )
            }
            // Only picker rows get a divider; one-column rows have just the leading spacer.
            Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}
