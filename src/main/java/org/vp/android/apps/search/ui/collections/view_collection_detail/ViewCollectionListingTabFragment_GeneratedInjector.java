package org.vp.android.apps.search.ui.collections.view_collection_detail;

/**
 * The Hilt component implements this interface to inject the tab fragment through a cast of its
 * generated component.
 */
public interface ViewCollectionListingTabFragment_GeneratedInjector {
  void injectViewCollectionListingTabFragment(
      ViewCollectionListingTabFragment viewCollectionListingTabFragment);
}
