package org.vp.android.apps.search.ui.collections.view_collection_detail;

/**
 * The Hilt component implements this interface to inject the list fragment through a cast of its
 * generated component.
 */
public interface ViewCollectionPropertiesListFragment_GeneratedInjector {
  void injectViewCollectionPropertiesListFragment(
      ViewCollectionPropertiesListFragment viewCollectionPropertiesListFragment);
}
