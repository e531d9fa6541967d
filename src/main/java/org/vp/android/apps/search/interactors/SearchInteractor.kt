/*
 * Runs the coming soon listing search and turns successful responses into UI property items. It
 * also tracks which coming soon listings are expanded, as a list of ids kept in a StateFlow.
 * Expand and collapse calls only change the list when membership actually changes, so observers
 * get a new list only on a real change.
 */
package org.vp.android.apps.search.interactors

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.reo_coming_soon.REOComingSoonRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase
import org.vp.android.apps.search.domain.search.reo.REOComingSoonListingsUseCase
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.utils.SearchUtils

class SearchInteractor constructor(
    prefs: BasePrefs,
    val callAddFavt: AddContactFavtUseCase,
    val callRemoveFavt: RemoveFavtUseCase,
    private val callREOComingSoon: REOComingSoonListingsUseCase,
    private val searchUtils: SearchUtils,
    private val appDefaults: AppDefaults,
    dataManager: BaseDataManager
) : BaseInteractor(prefs, dataManager) {

    // ════════════════════════════════════════════════════════════════════
    // COMING SOON SEARCH
    // ════════════════════════════════════════════════════════════════════

    /**
     * Search coming soon properties.
     */
    suspend fun searchComingSoon(): Result<List<UIBasePropertyItem<*>>> {
        val request = REOComingSoonRequest()  // Uses default values from model

        // An error result is passed back as it is, without conversion.
        return when (val result = callREOComingSoon(request)) {
            is Result.Success -> {
                // The raw response is mapped to UI list items, using the app defaults for the
                // conversion.
                val uiItems = searchUtils.extractUIPropertiesListItems(
                    result.data,
                    appDefaults
                )
                Result.Success(uiItems)
            }
            is Result.Error -> result
        }
    }

    // ════════════════════════════════════════════════════════════════════
    // REVEALED ITEMS TRACKING
    // ════════════════════════════════════════════════════════════════════

    private val _revealedComingSoonIdsList = MutableStateFlow<List<String>>(emptyList())
    /**
     * Read-only view of the list, so only the expand and collapse methods can change it.
     */
    val revealedComingSoonIdsList: StateFlow<List<String>>
        get() = _revealedComingSoonIdsList

    /**
     * Mark a coming soon item as revealed.
     */
    fun onComingSoonItemExpanded(cdMLS: String) {
        // Keeps ids unique. With ["A"], expanding "A" again changes nothing, while expanding "B"
        // gives ["A","B"].
        if (_revealedComingSoonIdsList.value.contains(cdMLS)) return
        // A new list is assigned instead of changing the old one in place, so the StateFlow sees a
        // different value and emits it.
        _revealedComingSoonIdsList.value = _revealedComingSoonIdsList.value.toMutableList().apply {
            add(cdMLS)
        }
    }

    /**
     * Mark a coming soon item as hidden.
     */
    fun onComingSoonItemCollapsed(cdMLS: String) {
        // Collapsing an id that is not in the list returns early and emits nothing.
        if (!_revealedComingSoonIdsList.value.contains(cdMLS)) return
        _revealedComingSoonIdsList.value = _revealedComingSoonIdsList.value.toMutableList().apply {
            remove(cdMLS)
        }
    }


}
