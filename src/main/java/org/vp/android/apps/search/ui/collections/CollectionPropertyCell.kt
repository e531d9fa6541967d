package org.vp.android.apps.search.ui.collections

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

/**
 * The listing behind a property row of a collection, as the property details screen takes it: its
 * MLS code, favourite flag and address line (the row's first value).
 */
fun CELLS.toPropertyListingCell(): PropertyListingCell = PropertyListingCell(
    CD_MLS = cd_MLS,
    cd_MLS = cd_MLS,
    ISFAVORITE = IS_FAVORITE,
    HEADER = V1
)
