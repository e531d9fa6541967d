package org.vp.android.apps.search.ui.main_search.details

/**
 * shows an error when no app can add the calendar event
 */
internal class CalendarNoAppAction(
    private val fragment: PropertyDetailsBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        // The message text is fixed here rather than read from resources.
        fragment.showErrorDialog("No Application found to add calender event")
    }
}
