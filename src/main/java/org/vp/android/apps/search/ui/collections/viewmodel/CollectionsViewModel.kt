/*
 * Holds the collections screen's current selection, a collection code and a cell, next to an
 * injected CollectionsInteractor. Prefs and dataManager are handed straight to BaseViewModel.
 */
package org.vp.android.apps.search.ui.collections.viewmodel

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.BaseViewModel

class CollectionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    prefs: BasePrefs,
    val collectionsInteractor: CollectionsInteractor,
    dataManager: BaseDataManager
) : BaseViewModel(prefs, dataManager) {

    /**
     * Both fields are null until a caller assigns them.
     */
    var cd_Collection: String? = null
    var selectedCollectionCell: CollectionCell?=null
}
