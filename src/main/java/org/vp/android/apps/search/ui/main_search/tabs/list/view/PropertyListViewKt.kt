package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.runtime.MutableState
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.utils.CommonUtils

private fun loadPropertyPrices(
    property: UIProperty,
    formattedPrice: MutableState<String>,
    formattedTrackerPrice: MutableState<String>
) {
    // A missing price or tracker price is formatted as "0" rather than left blank.
    formattedPrice.value = CommonUtils.formatPrice(property.price ?: "0")
    formattedTrackerPrice.value =
        CommonUtils.formatTrackerPrice(property.listing?.priceTracker ?: "0")
}

private fun invokeRemoveFavt(
    onRemoveFavt: (property: UIProperty) -> Unit,
    property: UIProperty
) {
    onRemoveFavt(property)
}

private fun invokeAddToFavt(
    result: Result<FavtResponse>,
    onAddToFavt: (property: UIProperty) -> Unit,
    property: UIProperty
) {
    // Error and Success both invoke the callback; any other result state does nothing.
    when (result) {
        is Result.Error -> onAddToFavt(property)
        is Result.Success -> onAddToFavt(property)
        else -> Unit
    }
}
