/*
 * Declares the one method a component uses to inject a ViewCollectionListingMapFragment.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail;

public interface ViewCollectionListingMapFragment_GeneratedInjector {
  void injectViewCollectionListingMapFragment(
      ViewCollectionListingMapFragment viewCollectionListingMapFragment);
}
