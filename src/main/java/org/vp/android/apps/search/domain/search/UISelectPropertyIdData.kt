/*
 * Pairs a listing's CD_MLS and ISFAVORITE strings with an optional PropertyListingCell; every
 * field is mutable and defaults to null.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

data class UISelectPropertyIdData(
    var CD_MLS: String? = null,
    var ISFAVORITE: String? = null,
    var listing: PropertyListingCell? = null
)
