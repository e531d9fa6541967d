package org.vp.android.apps.search.ui.main_search.details

/**
 * callback for user action in the dialog, open rate app dialog
 */
internal class RateDialogAction(
    private val fragment: PropertyDetailsBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        // Only forwards to the fragment, which builds and shows the rate dialog.
        fragment.showRateDialog()
    }
}
