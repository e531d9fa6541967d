/*
 * Declares the one method an injector implements to fill the dependencies of a
 * MapDirectionsBottomSheetFragment.
 */
package org.vp.android.apps.search.ui.main_search.details.map_directions_screen;

public interface MapDirectionsBottomSheetFragment_GeneratedInjector {
  void injectMapDirectionsBottomSheetFragment(
      MapDirectionsBottomSheetFragment mapDirectionsBottomSheetFragment);
}
