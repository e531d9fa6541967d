/*
 * Declares the one method an injector implements to fill the dependencies of a
 * POIItemsGridFragment.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi;

public interface POIItemsGridFragment_GeneratedInjector {
  void injectPOIItemsGridFragment(POIItemsGridFragment poiItemsGridFragment);
}
