package org.vp.android.apps.search.ui.main_search.details

/**
 * restores the web lead data once list items have been inserted
 */
internal suspend fun populatePropertyWebLeadData(
    fragment: PropertyDetailsBottomSheetFragment
) {
    // Call only after list items are inserted, so the saved state has rows to restore into.
    fragment.populatePropertyWebLeadDataFromSavedState()
}
