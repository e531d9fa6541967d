/*
 * Declares the one method a component uses to inject AddEditCollectionFragment.
 */
package org.vp.android.apps.search.ui.collections;

public interface AddEditCollectionFragment_GeneratedInjector {
  void injectAddEditCollectionFragment(AddEditCollectionFragment addEditCollectionFragment);
}
