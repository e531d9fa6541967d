/*
 * Calls showRateDialog on the captured fragment each time it is invoked.
 */
package org.vp.android.apps.search.ui.main_search.details

internal class RateDialogReopenAction(val fragment: PropertyDetailsBottomSheetNoteFragment) :
    () -> Unit {
    override fun invoke() {
        this.fragment.showRateDialog()
    }
}
