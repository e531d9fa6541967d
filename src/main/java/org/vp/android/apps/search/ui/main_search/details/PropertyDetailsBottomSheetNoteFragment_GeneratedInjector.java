/*
 * Declares the one call that injects fields into a PropertyDetailsBottomSheetNoteFragment.
 */
package org.vp.android.apps.search.ui.main_search.details;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface PropertyDetailsBottomSheetNoteFragment_GeneratedInjector {
  // Receives the note fragment to fill; the fields are set on that same instance, and nothing is
  // returned.
  void injectPropertyDetailsBottomSheetNoteFragment(
      PropertyDetailsBottomSheetNoteFragment propertyDetailsBottomSheetNoteFragment);
}
