package org.vp.android.apps.search.ui.main_search.details.items.collection

import androidx.compose.runtime.Composable
import org.vp.android.apps.search.ui.collections.mock.mockCollectionToolsCell

/**
 * Preview content showing the collection tools with mock cell data.
 */
internal val myCollectionToolsPreviewContent: @Composable () -> Unit = {
	MyCollectionToolsLayoutContent(
		cell = mockCollectionToolsCell,
		onCommentsClick = {},
		onInviteClick = {},
		2
	)
}
