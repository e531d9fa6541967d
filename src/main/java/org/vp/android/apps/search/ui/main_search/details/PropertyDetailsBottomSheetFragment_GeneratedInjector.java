/*
 * Declares the one call that injects fields into a PropertyDetailsBottomSheetFragment.
 */
package org.vp.android.apps.search.ui.main_search.details;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface PropertyDetailsBottomSheetFragment_GeneratedInjector {
  // Takes the fragment to fill and returns nothing; the fields are set on the instance passed in.
  void injectPropertyDetailsBottomSheetFragment(
      PropertyDetailsBottomSheetFragment propertyDetailsBottomSheetFragment);
}
