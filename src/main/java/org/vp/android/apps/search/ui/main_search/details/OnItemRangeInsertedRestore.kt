/*
 * Suspending wrapper that restores the fragment's web lead data from saved state.
 */
package org.vp.android.apps.search.ui.main_search.details

suspend fun PropertyDetailsBottomSheetNoteFragment.restorePropertyWebLeadData() {
    populatePropertyWebLeadDataFromSavedState()
}
