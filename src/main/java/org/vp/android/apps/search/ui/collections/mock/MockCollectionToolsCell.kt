package org.vp.android.apps.search.ui.collections.mock

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * Collection tools cell for the compose preview of the collection tools row.
 */
val mockCollectionToolsCell = CELLS(N = "VPMyCollectionToolsTableViewCell", CN = "My Collection", cd_Collection = "1")
