/*
 * Runs after a remove-favorite request: it clears the in-progress flag and forwards the property
 * to onRemoveFavt. Then it blanks the held listing's ISFAVORITE field and sets the isFavt state to
 * false.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.runtime.MutableState

import org.vp.android.apps.search.data.model.ui.UIProperty

private class PropertyItemRemoveFavtAction(
    private val onRemoveFavt: (UIProperty) -> Unit,
    private val data: UIProperty,
    private val favtApiInProgress: MutableState<Boolean>,
    private val isFavt: MutableState<Boolean>,
) : Function1<UIProperty, Unit> {

    override fun invoke(propertyData: UIProperty) {
        favtApiInProgress.value = false
        onRemoveFavt(propertyData)
        data.listing?.ISFAVORITE = ""
        isFavt.value = false
    }
}
