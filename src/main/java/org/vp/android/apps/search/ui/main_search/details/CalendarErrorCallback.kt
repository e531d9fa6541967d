/*
 * Reports, through the fragment's error dialog, that no app could add a calendar event.
 */
package org.vp.android.apps.search.ui.main_search.details

class CalendarErrorCallback(
  private val fragment: PropertyDetailsBottomSheetNoteFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.showErrorDialog("No Application found to add calender event")
  }
}
