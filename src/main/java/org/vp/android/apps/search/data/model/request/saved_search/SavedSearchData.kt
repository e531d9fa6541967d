/*
 * Mutable saved-search state with a default for every field, so SavedSearchData() starts with a
 * null ID, selectedDaysBack 1 and isFirstTime true.
 */
package org.vp.android.apps.search.data.model.request.saved_search

data class SavedSearchData(
    var cd_SearchID: String? = null,
    var L_IND_OPENHOUSE: String? = null,
    var isExistingSearch: Boolean = false,
    var isEdit: Boolean = false,
    var isEditNewDraw: Boolean = false,
    var selectedDaysBack: Int = 1,
    var isFirstTime: Boolean = true,
)
